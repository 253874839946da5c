/*
 * Describes a card border by an optional width in px, a color and a style string.
 */
package com.renmero.mobile.android.lib.product.domain.model

public data class ProductCardBorder(
    public val px: Int?,
    public val color: Int?,
    public val style: String?,
)
