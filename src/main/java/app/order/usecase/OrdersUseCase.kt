/*
 * Keeps an order details repository privately; the body is empty.
 */
package app.order.usecase

import order.details.repository.OrderDetailsRepository

internal open class OrdersUseCase(private val placedOrderRepository: OrderDetailsRepository)
