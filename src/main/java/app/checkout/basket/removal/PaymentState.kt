/*
 * Models each step of a payment flow as a sealed hierarchy, so a `when` over PaymentState or its
 * nested PaymentMethodsState can be exhaustive without an else branch.
 */
package app.checkout.basket.removal

import p.a.a.a.a0.i.checkout.PaymentMethods
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod

sealed class PaymentState {
    object Idle : PaymentState()
    sealed class PaymentMethodsState : PaymentState() {
        object NoPaymentMethods : PaymentMethodsState()
        object Loading : PaymentMethodsState()
        data class NewPaymentMethods(val paymentMethods: PaymentMethods) : PaymentMethodsState()
        /**
         * Failure carries no error detail; its two subtypes only tell retrying apart from
         * cancelling.
         */
        sealed class FetchFailed : PaymentMethodsState() {
            object Retry : FetchFailed()
            object Cancel : FetchFailed()
        }
    }
    /**
     * The method is nullable, so an order can be placed with no chosen payment method.
     */
    data class PlacingOrder(val method: PaymentMethod?) : PaymentState()
    data class RedeemLoyalty(val orderReference: OrderReference) : PaymentState()
    data class LoyaltySpinner(val loading: Boolean) : PaymentState()
    object Reset : PaymentState()
    object Failed : PaymentState()
    object Done : PaymentState()
}
