package com.renmero.mobile.android.lib.order.domain.repository

import app.order.model.OrderDetails
import com.renmero.mobile.android.core.common.domain.model.order.OrderItem
import com.renmero.mobile.android.core.common.domain.model.order.OrderTracking
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.lib.order.domain.model.PlacedOrder

interface PlacedOrderRepository {

    suspend fun getPlacedOrders(): List<OrderItem>

    /**
     * Single-order lookups return nullable results, so callers must handle a missing order. List
     * and count calls are non-null.
     */
    suspend fun getOrderByNumber(orderNumber: String): OrderItem?

    suspend fun getPlacedOrder(orderId: OrderReference): OrderItem?

    suspend fun getOrderItems(orderId: OrderReference): OrderDetails?

    suspend fun getPlacedOrderCount(): Int

    suspend fun getRecentPlacedOrders(): List<PlacedOrder>

    suspend fun getOrderTracking(orderId: OrderReference): OrderTracking?
}
