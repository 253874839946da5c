/*
 * Supplies the header text for the preview's top segment, at full width in body-large style,
 * matching the bottom segment.
 */
package com.renmero.mobile.android.core.ui.utils

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun BoxScope.DynamicCardsPreviewTopCard() {
    this.apply {
        Text(
            text = "${0}: ${null}",
            modifier = Modifier.fillMaxWidth(),
            style = SaltTypography.bodyLarge,
        )
    }
}
