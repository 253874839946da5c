/*
 * Combines an optional image size with optional per-side image paddings.
 */
package com.renmero.mobile.android.lib.product.domain.model

public data class ImageUIConfigs(
    val imageSize: Int?,
    val imagePaddings: ProductCardPaddings?,
)
