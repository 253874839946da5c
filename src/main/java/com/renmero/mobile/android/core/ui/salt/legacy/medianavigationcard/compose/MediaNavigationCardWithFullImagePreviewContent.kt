/*
 * Previews the card with the default theme, a title and a description repeated ten times. No
 * imageContent is passed, so the image slot draws nothing and only the text shows.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun MediaNavigationCardWithFullImagePreview() {
    MediaNavigationCard(
        cardContent = MediaCardContent(
            cardImage = MediaCardImage(
                imageUrl = "",
                contentDescription = "Content description",
            ),
            cardTitle = "Book a delivery",
            description = "Content line ".repeat(10),
        ),
    )
}
