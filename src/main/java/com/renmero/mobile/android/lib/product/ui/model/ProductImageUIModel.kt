/*
 * Holds what a product image needs: optional URL and paddings, a size and a blur flag.
 */
package com.renmero.mobile.android.lib.product.ui.model

data class ProductImageUIModel(
    val imageUrl: String?,
    val imagePaddings: CardPaddings?,
    val imageSize: Int,
    val blurImage: Boolean,
) {

    /**
     * Builds a model from a size alone, with no URL or paddings and blur off.
     */
    constructor(imageSize: Int) : this(null, null, imageSize, false)
}
