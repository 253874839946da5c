/*
 * Keeps an order details repository privately; declares no other members.
 */
package app.order.usecase

import order.details.repository.OrderDetailsRepository

internal open class OrderDetailsUseCase(private val repository: OrderDetailsRepository)
