/*
 * Pairs a Basket with an optional Cart, returned together as one result.
 */
package com.renmero.mobile.core.basket.domain.model

data class EmptyCartResult(
    val lightCart: Basket,
    val cart: Cart?
)
