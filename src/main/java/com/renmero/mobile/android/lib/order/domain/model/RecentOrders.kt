/*
 * Summarizes recent orders: counts, upcoming orders, and optional scratched and delivered orders.
 */
package com.renmero.mobile.android.lib.order.domain.model

data class RecentOrders(
    val totalOrderCount: Int,
    val deliveredOrdersCount: Int,
    val upcomingOrders: List<PlacedOrder>,
    val scratchedOrder: PlacedOrder?,
    val deliveredOrder: PlacedOrder?

)
