/*
 * Holds an order details repository; the class body is empty.
 */
package app.order.usecase

import order.details.repository.OrderDetailsRepository

internal open class ReceiptUseCase(private val repository: OrderDetailsRepository) {
}
