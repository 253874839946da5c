/*
 * Paddings for the left-hand area of a card, which may be absent.
 */
package com.renmero.mobile.android.lib.product.ui.model

data class CardContainerLeft(
    val paddings: CardPaddings?,
)
