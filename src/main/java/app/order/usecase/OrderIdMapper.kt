/*
 * RxJava Function that pulls the placed order out of order details.
 */
package app.order.usecase

import app.order.model.OrderDetails
import app.order.model.PlacedOrder
import io.reactivex.functions.Function

object OrderIdMapper : Function<OrderDetails, PlacedOrder> {
    override fun apply(it: OrderDetails): PlacedOrder = it.placedOrder
}
