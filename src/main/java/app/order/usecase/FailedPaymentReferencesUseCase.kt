/*
 * Fetches failed payments for a token from the repository's remote REST client, then maps them
 * through OrdersReferenceMapper into order references. The last map only casts to
 * List<OrderReference>; erasure means elements are not checked there.
 */
package app.order.usecase

import app.download.receipt.OrdersReferenceMapper
import app.prefs.AuthenticationToken
import com.renmero.mobile.android.common.reference.OrderReference
import order.details.repository.OrderDetailsRepository
import io.reactivex.Single

/**
 * Open class and method, so both can be overridden.
 */
open class FailedPaymentReferencesUseCase(
    private val placedOrderRepository: OrderDetailsRepository
) {
    // Maps each failed-payment order to its reference
    open fun getFailedPaymentReferences(token: AuthenticationToken): Single<List<OrderReference>> =
        placedOrderRepository.remote.restClient.getFailedPayments(token).map(OrdersReferenceMapper).map { it as List<OrderReference> }
}
