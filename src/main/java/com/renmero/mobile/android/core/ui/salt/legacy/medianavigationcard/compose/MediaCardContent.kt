package com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose

/**
 * Contains content of media card.
 *
 * @param cardImage [MediaCardImage] to be placed in the card.
 * @param cardTitle Title text of the card.
 * @param description A string that contains description. By default, it is null.
 * @param showNavigationIcon Whether the navigation icon is displayed. By default, it is true.
 */
public data class MediaCardContent(
    val cardImage: MediaCardImage,
    val cardTitle: String?,
    val description: String? = null,
    val showNavigationIcon: Boolean = true,
)
