/*
 * Pairs a basket state with the current group basket, which may be null.
 */
package com.renmero.mobile.core.basket.domain.model

data class ToolbarBasketConfig(
    val state: BasketState,
    val currentGroupBasket: Basket?
)
