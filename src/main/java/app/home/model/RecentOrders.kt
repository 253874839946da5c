/*
 * Groups upcoming orders with the most recent scratched and delivered orders, either of which may
 * be null.
 */
package app.home.model

import app.order.model.PlacedOrder as PlacedOrderDomain

data class RecentOrders(
    val upcomingOrders: List<PlacedOrderDomain>,
    val mostRecentScratchedOrder: PlacedOrderDomain?,
    val mostRecentDeliveredOrder: PlacedOrderDomain?
)
