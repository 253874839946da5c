/*
 * Groups a card's optional paddings, a box shadow flag and a border that must always be supplied.
 */
package com.renmero.mobile.android.lib.product.domain.model

public data class ProductCardContainer(
    public val paddings: ProductCardPaddings?,
    public val boxShadow: Boolean,
    public val border: ProductCardBorder,
)
