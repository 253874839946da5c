/*
 * Builds a 3-D Secure completion request from a payment verification result and submits it for an
 * order. completePayment turns the verification into a Complete3DSDto inside Single.fromCallable,
 * so a bad redirect becomes an error signal instead of a thrown exception. It then flatMaps into
 * the repository's complete3DS call for the order in the UpdateFailedPayment action. Nothing runs
 * until the returned Completable is subscribed.
 */
package app.payments.di.usecase

import android.net.Uri
import app.checkout.payment.CheckoutResponseHandler
import app.checkout.payment.Complete3DSDto
import com.renmero.mobile.android.common.reference.OrderReference
import io.reactivex.Completable
import io.reactivex.Single
import order.details.repository.OrderDetailsRepository

internal class ThreeDsCompleter(val placedOrderRepository: OrderDetailsRepository, checkoutRepository: CheckoutResponseHandler) {

    fun completePayment(
        paymentId: String,
        process: PaymentAction.UpdateFailedPayment,
        type: PaymentVerification
    ): Completable =
        Single.fromCallable {
            when (type) {
                is PaymentVerification.Datacash -> {
                    val uri = Uri.parse(type.redirectUrl)
                    val paRes = uri?.getQueryParameter("PaRes")
                    val md = uri?.getQueryParameter("MD")
                    // Both query values must be present. For example, a redirect ending in
                    // ?PaRes=x with no MD fails the Completable with IllegalArgumentException, and
                    // complete3DS is never called.
                    if (paRes == null || md == null) {
                        throw IllegalArgumentException("Redirect url should contain both PaRes and MD parameters")
                    } else {
                        Complete3DSDto(
                            psp = "Datacash",
                            paymentId = paymentId,
                            details = listOf(
                                Complete3DSDto.Complete3DSDtoDetail(key = "paRes", value = paRes),
                                Complete3DSDto.Complete3DSDtoDetail(key = "md", value = md)
                            )
                        )
                    }
                }
                is PaymentVerification.Braintree -> Complete3DSDto(
                    psp = "Braintree",
                    paymentId = paymentId,
                    details = listOf(
                        Complete3DSDto.Complete3DSDtoDetail(key = "braintreeVerifyNonce", value = type.nonce)
                    )
                )
            }
        }
            .flatMapCompletable { complete3DSDto ->
                placedOrderRepository.complete3DS(process.orderId, complete3DSDto)
            }

    /**
     * Each subtype carries what its provider needs: Braintree a nonce, and Datacash a redirect URL
     * whose query holds PaRes and MD.
     */
    sealed class PaymentVerification {
        data class Braintree(val nonce: String) : PaymentVerification()
        data class Datacash(val redirectUrl: String) : PaymentVerification()
    }

    sealed class PaymentAction {
        data class UpdateFailedPayment(val orderId: OrderReference) : PaymentAction()
    }
}
