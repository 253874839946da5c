package app.order.usecase

import order.details.repository.OrderDetailsRepository

/**
 * Hands the order details screen the repository whose remote client reads an external order.
 */
open class GetExternalOrderDetailsUseCase(val repository: OrderDetailsRepository)
