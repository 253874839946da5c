/*
 * Holds a right container's optional paddings and an in-basket background flag.
 */
package com.renmero.mobile.android.lib.product.domain.model

public data class ProductCardRightContainer(
    public val paddings: ProductCardPaddings?,
    public val inBasketBackground: Boolean,
)
