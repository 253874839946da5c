/*
 * Loads orders from the repository's remote REST client and converts them with an OrdersListMapper
 * built on that same remote.
 */
package app.order.usecase

import app.download.receipt.OrdersListMapper
import app.order.model.PlacedOrder
import order.details.repository.OrderDetailsRepository
import io.reactivex.Single

/**
 * The final cast only checks for a List; element types are erased and not checked.
 */
open class PlacedOrdersUseCase(private val placedOrderRepository: OrderDetailsRepository) {

    // Maps the fetched orders to placed orders
    open fun getPlacedOrders(): Single<List<PlacedOrder>> =
        placedOrderRepository.remote.restClient.getOrders().map(OrdersListMapper(placedOrderRepository.remote)).map { it as List<PlacedOrder> }

}
