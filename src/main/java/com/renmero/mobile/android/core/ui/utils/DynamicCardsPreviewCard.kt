/*
 * Supplies the text drawn inside each middle preview segment, at full width, in the smaller
 * caption style.
 */
package com.renmero.mobile.android.core.ui.utils

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun BoxScope.DynamicCardsPreviewCard() {
    this.apply {
        // The Text sits inside Card's Box, within the side borders and padding.
        Text(
            text = "Dynamic item ${0}",
            modifier = Modifier.fillMaxWidth(),
            style = SaltTypography.caption,
        )
    }
}
