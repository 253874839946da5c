/*
 * What the card hands its imageContent lambda: the URL, the crop scale, a ready-made modifier and
 * an optional content description.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

public data class RemoteImageParams(
    val url: String,
    val contentScale: ContentScale,
    val modifier: Modifier,
    val contentDescription: String?,
)
