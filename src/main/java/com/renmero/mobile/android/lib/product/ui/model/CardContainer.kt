/*
 * Card container styling made of optional paddings, a shadow flag and a border.
 */
package com.renmero.mobile.android.lib.product.ui.model

data class CardContainer(
    val paddings: CardPaddings?,
    val shadow: Boolean,
    val border: CardBorder,
)
