/*
 * Renders RemoveNorvoLixButton with 16 dp padding on every side and a click handler that does
 * nothing.
 */
package com.renmero.mobile.android.feature.basket.ui.split.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun previewRemoveNorvoLixButton() {
    RemoveNorvoLixButton(
        modifier = Modifier.padding(16.dp),
        onClick = {}
    )
}
