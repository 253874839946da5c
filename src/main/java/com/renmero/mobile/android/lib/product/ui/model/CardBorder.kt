/*
 * Border settings for a product card, and each value may be absent.
 */
package com.renmero.mobile.android.lib.product.ui.model

data class CardBorder(
    val px: Int?,
    val color: Int?,
    val style: String?,
)
