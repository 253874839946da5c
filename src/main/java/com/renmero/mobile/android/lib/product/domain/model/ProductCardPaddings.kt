/*
 * Holds per-side paddings as padding-size values, and each side may be null independently of the
 * others.
 */
package com.renmero.mobile.android.lib.product.domain.model

public data class ProductCardPaddings(
    public val top: ProductUIPaddingSize?,
    public val bottom: ProductUIPaddingSize?,
    public val left: ProductUIPaddingSize?,
    public val right: ProductUIPaddingSize?,
)
