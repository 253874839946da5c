package app.order.usecase

import order.details.repository.OrderDetailsRepository

/**
 * Only stores the repository privately; the class declares no functions.
 */
internal open class PlacedOrderUseCase(private val repository: OrderDetailsRepository)
