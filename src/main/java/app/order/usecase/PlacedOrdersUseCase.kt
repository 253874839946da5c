package app.order.usecase

import app.download.receipt.OrdersListMapper
import app.order.model.PlacedOrder
import order.details.repository.OrderDetailsRepository
import t0.b.x

/**
 * A new list mapper is built on each call around the repository's remote member.
 */
internal open class PlacedOrdersUseCase(private val placedOrderRepository: OrderDetailsRepository) {

    // Maps the fetched orders to placed orders
    open fun getPlacedOrders(): x<List<PlacedOrder>> =
        placedOrderRepository.remote.restClient.getOrders().i(OrdersListMapper(placedOrderRepository.remote))

}
