/*
 * Logs an order details page view for a reorder; when orderReference is null, nothing is tracked
 * and the function returns null.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

import java.util.UUID

private suspend fun OrderDetailsViewModel.trackReorderPage(
    orderReference: UUID?,
    itemsInBasket: List<BasketItem>,
    inPast: Boolean,
    itemsInOrder: List<Product>,
) = orderReference?.let {
    orderDetailsAnalytics.trackOrderDetailsPage(
        it,
        itemsInBasket,
        inPast,
        true,
        itemsInOrder,
    )
}
