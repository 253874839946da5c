/*
 * Turns the repository lookup into an invokable use case, so callers write useCase(reference) and
 * get a Single.
 */
package app.order.usecase

import app.order.model.OrderDetails
import com.renmero.mobile.android.common.reference.OrderReference
import io.reactivex.Single
import order.details.repository.OrderDetailsRepository

/**
 * Reads a placed order's details through the repository.
 */
open class PlacedOrderUseCase(private val repository: OrderDetailsRepository) {
    /**
     * Delegates directly; no scheduling, caching or error handling is added here.
     */
    open operator fun invoke(orderReference: OrderReference): Single<OrderDetails> = repository.getOrderDetails(orderReference)
}
