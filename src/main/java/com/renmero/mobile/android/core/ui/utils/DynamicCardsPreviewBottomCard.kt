/*
 * Supplies the text for the preview's bottom segment, stretched to the card's width in body-large
 * style.
 */
package com.renmero.mobile.android.core.ui.utils

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun BoxScope.DynamicCardsPreviewBottomCard() {
    // apply only scopes the block to BoxScope, so the Text is placed inside the card's Box.
    this.apply {
        Text(
            text = "End ${null} section",
            modifier = Modifier.fillMaxWidth(),
            style = SaltTypography.bodyLarge,
        )
    }
}
