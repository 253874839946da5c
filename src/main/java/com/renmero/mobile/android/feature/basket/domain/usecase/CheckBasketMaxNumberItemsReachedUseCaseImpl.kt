/*
 * Decides whether adding items would push the basket past the configured maximum, checking the
 * caller's count first and then the basket's own stored quantities.
 */
package com.renmero.mobile.android.feature.basket.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.Basket
import com.renmero.mobile.core.basket.domain.usecase.CheckBasketMaxNumberItemsReachedUseCase

@StabilityInferred(parameters = 0)
class CheckBasketMaxNumberItemsReachedUseCaseImpl(
    private val basketManager: BasketManager,
    private val config: Config,
) : CheckBasketMaxNumberItemsReachedUseCase {
    override fun isMaxItemsReached(
        currentQuantity: Int,
        addedQuantity: Int,
    ): Boolean {
        val maxItems = config.maxBasketItems
        // Returns early, before the basket is read.
        if (currentQuantity + addedQuantity > maxItems) return true
        val totalItems = basketManager.getProducts().fold(0) { acc, product -> acc + (product as Basket.Item).quantity }
        // With a maximum of 50 and a stored total of 48, adding 3 gives 51 and returns true, while
        // adding 2 gives 50 and returns false.
        return totalItems + addedQuantity > maxItems
    }
}
