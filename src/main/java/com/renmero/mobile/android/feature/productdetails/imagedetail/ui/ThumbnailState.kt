/*
 * Holds the thumbnail image URLs and the index of the selected one.
 */
package com.renmero.mobile.android.feature.productdetails.imagedetail.ui

internal data class ThumbnailState(
    val imageUrls: List<String>,
    val selectedItem: Int,
)
