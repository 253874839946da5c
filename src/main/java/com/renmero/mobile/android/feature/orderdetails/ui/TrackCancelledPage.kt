/*
 * Logs an order details page view, passing the order's items in both list positions and the flags
 * true then false.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

import java.util.UUID

private suspend fun OrderDetailsViewModel.trackCancelledPage(
    orderReference: UUID,
    itemsInOrder: List<Product>,
) = orderDetailsAnalytics.trackOrderDetailsPage(
    orderReference,
    itemsInOrder,
    true,
    false,
    itemsInOrder,
)
