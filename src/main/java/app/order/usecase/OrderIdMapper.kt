package app.order.usecase

import app.order.model.OrderDetails
import app.order.model.PlacedOrder
import t0.b.f0.n

/**
 * Stateless single instance; returns the placed order held by the details.
 */
object OrderIdMapper : n<OrderDetails, PlacedOrder> {
    override fun apply(it: OrderDetails): PlacedOrder = it.placedOrder
}
