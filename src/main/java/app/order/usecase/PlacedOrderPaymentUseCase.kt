package app.order.usecase

import app.download.receipt.CheckoutResponseMapper
import app.download.receipt.dto.UpdatePaymentDto
import app.order.model.ChallengeResult
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.common.reference.PaymentMethodReference
import io.reactivex.Single
import order.details.repository.OrderDetailsRepository

/**
 * Pays a placed order with another wallet item. The raw response is mapped like a checkout's: 200
 * gives Cancelled, 202 a 3DS challenge, anything else a ChallengeFailure.
 */
open class PlacedOrderPaymentUseCase(private val repository: OrderDetailsRepository) {
    open operator fun invoke(orderReference: OrderReference, paymentMethodReference: PaymentMethodReference): Single<ChallengeResult> =
        repository.remote.restClient.updatePayment(orderReference, UpdatePaymentDto(paymentMethodReference))
            .map(CheckoutResponseMapper(repository.remote)).map { it as ChallengeResult }
}
