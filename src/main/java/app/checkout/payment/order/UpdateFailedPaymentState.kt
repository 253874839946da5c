/*
 * Holds the immutable state of a screen for updating a failed payment: the order's load status,
 * the payment method list, the confirmation outcome and a pending navigation event. Handlers
 * replace it through copy and change one field at a time; every field defaults to idle, empty or
 * null.
 */
package app.checkout.payment.order

import androidx.annotation.DrawableRes
import app.common.viewmodel.Event
import app.common.viewmodel.State
import com.renmero.mobile.android.common.reference.PaymentMethodReference
import java.util.concurrent.atomic.AtomicBoolean

internal data class UpdateFailedPaymentState(
    val order: State<Unit, Order> = State.Idle,
    val paymentMethods: List<PaymentMethod> = emptyList(),
    val confirmPaymentResult: State<ConfirmPaymentResult, PaymentMethod> = State.Idle,
    val navEvent: Event<NavEvent>? = null
) {
    data class PaymentMethod(
        val id: PaymentMethodReference,
        val state: PaymentMethodState,
        @DrawableRes val iconRes: Int,
        val value: String,
        val type: String
    ) {

        /**
         * Each method is either UnknownState or active, and active splits into pending and
         * verified; PaymentMethodComparator sorts by UnknownState alone.
         */
        sealed class PaymentMethodState {
            object UnknownState : PaymentMethodState()

            sealed class ActivePaymentState : PaymentMethodState() {
                object PendingState : ActivePaymentState()

                object VerifiedState : ActivePaymentState()
            }
        }
    }

    data class Order(
        val deliveryDate: String?,
        val deliveryAddress: String?,
        val priceTotal: String
    )

    sealed class NavEvent {
        object IdleNavEvent : NavEvent()

        /**
         * Carries what ThreeDSResultHandler takes from a Braintree challenge: the token, the nonce
         * and a Joda-Money amount.
         */
        data class Braintree3DS(
            val paymentId: PaymentMethodReference,
            val token: String,
            val nonce: String,
            val amount: org.joda.money.Money
        ) : NavEvent()

        data class Datacash3DS(
            val paymentId: PaymentMethodReference,
            val redirectUrl: String,
            val url: String,
            val postData: String
        ) : NavEvent()
    }

    sealed class ConfirmPaymentResult {
        data class GenericError(val msg: String) : ConfirmPaymentResult() {
            /**
             * It is declared in the body, so it is left out of equals, hashCode, toString and
             * copy, and it is built once per instance.
             */
            val messageEvent = Event(msg)
        }

        data class NoPaymentMethodSelected(val msg: String) : ConfirmPaymentResult()

        data class ThreeDSFailureError(val msg: String) : ConfirmPaymentResult()

        data class ThreeDSGenericError(val msg: String) : ConfirmPaymentResult() {
            init {
                AtomicBoolean(false)
            }
        }
    }
}
