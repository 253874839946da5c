package com.renmero.mobile.android.lib.order.domain.repository

import com.renmero.mobile.android.core.common.domain.model.order.OrderTracking
import com.renmero.mobile.android.core.common.reference.OrderReference

interface PlacedOrderRepository {

    suspend fun getPlacedOrders(): List<RecentOrderItem>

    /**
     * Single-order lookups return nullable results, so callers must handle a missing order. List
     * and count calls are non-null.
     */
    suspend fun getOrderByNumber(orderNumber: String): RecentOrderItem?

    suspend fun getPlacedOrder(orderId: OrderReference): RecentOrderItem?

    suspend fun getOrderItems(orderId: OrderReference): List<OrderItem>

    suspend fun getPlacedOrderCount(): Int

    suspend fun getRecentPlacedOrders(): List<PlacedOrder>

    suspend fun getOrderTracking(orderId: OrderReference): OrderTracking?
}
