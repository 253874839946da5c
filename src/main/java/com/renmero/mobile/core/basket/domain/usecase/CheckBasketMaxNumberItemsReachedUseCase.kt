/*
 * Contract that decides whether an item count has reached a given maximum.
 */
package com.renmero.mobile.core.basket.domain.usecase

interface CheckBasketMaxNumberItemsReachedUseCase {

    fun isMaxItemsReached(numberOfItems: Int, maxNumberOfItems: Int): Boolean
}
