package app.order.usecase

import order.details.repository.OrderDetailsRepository

/**
 * Hands the order details screen the repository it reads a placed order's details from.
 */
open class GetOrderDetailsUseCase(val repository: OrderDetailsRepository)
