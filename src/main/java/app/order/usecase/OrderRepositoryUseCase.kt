/*
 * Holds an order details repository; no members, and not open.
 */
package app.order.usecase

import order.details.repository.OrderDetailsRepository

internal class OrderRepositoryUseCase(private val placedOrderRepository: OrderDetailsRepository)
