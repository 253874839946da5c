/*
 * Logs a reorder to analytics using the cached basket's order id, with the order's items as both
 * the added and basket items, isOffline true and isBasketNotEmpty false.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

import java.util.UUID

private suspend fun OrderDetailsViewModel.trackCancelledReorder(
    itemsInOrder: List<Product>,
    orderReference: UUID,
) {
    val basket = basketManager.getCachedBasket()

    orderDetailsAnalytics.trackOrderReorder(
        value = basket?.orderId,
        itemsAdded = itemsInOrder,
        itemsInBasket = itemsInOrder,
        orderReference = orderReference,
        isOffline = true,
        isBasketNotEmpty = false,
    )
}
