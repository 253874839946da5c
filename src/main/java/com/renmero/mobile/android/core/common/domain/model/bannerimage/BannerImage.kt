/*
 * Pairs an image URL with its width range and safe-area size.
 */
package com.renmero.mobile.android.core.common.domain.model.bannerimage

data class BannerImage(
    val url: String,
    val widthRange: WidthRange,
    val safeArea: SafeArea
)
