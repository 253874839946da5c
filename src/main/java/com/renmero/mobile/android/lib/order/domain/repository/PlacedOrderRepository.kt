/*
 * Declares the data access for placed orders: lists, past orders by page, single orders, upcoming
 * orders and cancellation. Results use two wrappers, the project's Result with a Throwable error
 * and kotlin.Result, so each caller must unwrap the kind its method returns.
 */
package com.renmero.mobile.android.lib.order.domain.repository

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.order.domain.model.OrderDetails
import com.renmero.mobile.android.lib.order.domain.model.PaginatedPastOrders
import com.renmero.mobile.android.lib.order.domain.model.PlacedOrders
import com.renmero.mobile.android.lib.order.domain.model.RecentOrders
import com.renmero.mobile.android.lib.order.domain.model.V2Orders

interface PlacedOrderRepository {

    suspend fun getPlacedOrders(): Result<PlacedOrders, Throwable>

    /**
     * Single-order lookups and lists come back wrapped, so callers must handle a failed call; the
     * paged and upcoming lists in kotlin.Result.
     */
    suspend fun getPastOrdersPaginated(orderNumber: String): kotlin.Result<PaginatedPastOrders>

    suspend fun getPlacedOrder(orderReference: OrderReference): Result<OrderDetails, Throwable>

    suspend fun getOrderItems(orderReference: OrderReference): Result<OrderDetails, Throwable>

    suspend fun getRecentPlacedOrders(): Result<RecentOrders, Throwable>

    /**
     * Each V2Orders.Order entry can be turned into an OrderItem with toOrderItem.
     */
    suspend fun getUpcomingOrders(): kotlin.Result<List<V2Orders.Order>>

    /**
     * Success carries only Unit, so callers learn of a failed cancel from the kotlin.Result
     * failure.
     */
    suspend fun cancelOrder(orderReference: OrderReference): kotlin.Result<Unit>
}
