/*
 * Picks the basket counter state for a product from its catalog presence, stock, time and
 * visibility restrictions, its basket max-quantity flag and the current quantity. The checks run
 * in a fixed priority order, and the first rule that matches decides the result.
 */
package com.renmero.mobile.android.feature.productdetails.ui.mapper

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.ui.ComposeCounterState

class CounterStateMapper {
    @Suppress("ReturnCount")
    fun toCounterState(quantity: Int, product: ProductItem, isOrderEdit: Boolean): ComposeCounterState {
        if (!product.inCurrentCatalog) {
            return ComposeCounterState.NotAvailable
        }
        // An unavailable item shows a remove-only counter with its quantity while an order is
        // being edited; otherwise it shows out of stock.
        if (!product.available) {
            return when {
                isOrderEdit -> ComposeCounterState.CounterRemoveOnly(quantity = quantity)
                else -> ComposeCounterState.OutOfStock
            }
        } else if (product.timeRestricted && product.timeRestriction != null) {
            return ComposeCounterState.TimeRestricted
        }
        if (product.restrictedVisibility != null) {
            return ComposeCounterState.AgeRestricted
        }
        return when {
            // At the maximum quantity, a quantity of 3 gives CounterMaxQuantity(3), while 0 gives
            // MaxQuantityReached.
            product.basketInfo.maxQuantityReached -> {
                when {
                    quantity > 0 -> ComposeCounterState.CounterMaxQuantity(quantity = quantity)
                    else -> ComposeCounterState.MaxQuantityReached
                }
            }
            quantity > 0 -> ComposeCounterState.Counter(quantity = quantity)
            else -> ComposeCounterState.Add
        }
    }
}
