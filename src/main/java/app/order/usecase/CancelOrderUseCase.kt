package app.order.usecase

import order.details.repository.OrderDetailsRepository

/**
 * Hands the order details screen the repository whose remote client cancels an order.
 */
open class CancelOrderUseCase(val repository: OrderDetailsRepository)
