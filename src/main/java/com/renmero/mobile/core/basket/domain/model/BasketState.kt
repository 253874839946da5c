package com.renmero.mobile.core.basket.domain.model

/**
 * Which basket the toolbar shows: the regular basket or the current group basket of a split basket.
 */
sealed class BasketState {
    object DisplayRegularBasket : BasketState()
    object DisplayCurrentGroupBasket : BasketState()
}
