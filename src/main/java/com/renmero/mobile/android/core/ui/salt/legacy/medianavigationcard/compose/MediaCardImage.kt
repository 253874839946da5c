package com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose

import androidx.compose.ui.Modifier

/**
 * Contains image and modifier parameters for card.
 *
 * @param imageUrl Image url that is shown in the card.
 * @param contentDescription The description of the image for users with visual impairments.
 * @param modifier Optional [Modifier] for this Image.
 * */
public data class MediaCardImage(
    val imageUrl: String,
    val contentDescription: String?,
    val modifier: Modifier? = null,
)
