/*
 * Wraps the optional paddings for a product card's left container.
 */
package com.renmero.mobile.android.lib.product.domain.model

public data class ProductCardLeftContainer(
    public val paddings: ProductCardPaddings?,
)
