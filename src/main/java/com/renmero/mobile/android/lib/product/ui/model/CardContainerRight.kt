/*
 * Right-hand card area styling: optional paddings and an in-basket background flag.
 */
package com.renmero.mobile.android.lib.product.ui.model

data class CardContainerRight(
    val paddings: CardPaddings?,
    val inBasketBackground: Boolean,
)
