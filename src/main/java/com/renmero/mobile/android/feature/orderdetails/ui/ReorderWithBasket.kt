/*
 * Reports a reorder to the order details analytics, with isBasketNotEmpty fixed to true and inPast
 * passed as isOffline.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

import com.renmero.mobile.core.basket.domain.model.Basket
import java.util.UUID

private suspend fun OrderDetailsViewModel.reorderWithBasket(
    basket: Basket?,
    itemsInBasket: List<BasketItem>,
    itemsInOrder: List<Product>,
    orderReference: UUID,
    inPast: Boolean,
) {
    // The order id is null when no basket is passed.
    orderDetailsAnalytics.trackOrderReorder(
        value = basket?.orderId,
        itemsAdded = itemsInBasket,
        itemsInBasket = itemsInOrder,
        orderReference = orderReference,
        isOffline = inPast,
        isBasketNotEmpty = true,
    )
}
