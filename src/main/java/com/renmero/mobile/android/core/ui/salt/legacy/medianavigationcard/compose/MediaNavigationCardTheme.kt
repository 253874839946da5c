/*
 * Card settings: line limits for the title and description, unlimited by default, and the image
 * padding, which callers must supply.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose

import androidx.compose.foundation.layout.PaddingValues

public data class MediaNavigationCardTheme(
    val titleMaxLines: Int = Int.MAX_VALUE,
    val contentMaxLines: Int = Int.MAX_VALUE,
    val imagePaddings: PaddingValues,
)
