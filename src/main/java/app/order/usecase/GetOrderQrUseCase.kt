package app.order.usecase

import order.details.repository.OrderDetailsRepository

/**
 * Hands the order details screen the repository whose remote client reads an order's collection QR code.
 */
open class GetOrderQrUseCase(val repository: OrderDetailsRepository)
