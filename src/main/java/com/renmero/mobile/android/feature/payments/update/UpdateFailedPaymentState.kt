/*
 * Holds the state of a screen for updating a failed payment: the order being paid, the list of
 * payment methods and their states, the outcome of confirming a payment, flags for saving or not
 * saving a method, and an optional navigation event. Nested sealed classes list the possible
 * navigation targets and confirmation errors, and messages and navigation are wrapped in `Event`.
 */
package com.renmero.mobile.android.feature.payments.update

import androidx.annotation.DrawableRes
import com.renmero.mobile.android.core.common.reference.PaymentMethodReference
import com.renmero.mobile.android.core.common.reference.ReferenceFactory
import com.renmero.mobile.android.core.common.ui.payment.PspWeb3DSChallenge
import com.renmero.mobile.android.core.ui.deliverydetails.DeliveryDetailsUiModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent

/**
 * `order` and `confirmPaymentResult` are `Resource`s typed by error and data, so the confirm
 * outcome carries a `ConfirmPaymentError` or a possibly null `PaymentMethod`. `navEvent` is null
 * when no navigation is pending.
 */
data class UpdateFailedPaymentState(
    val order: Resource<Unit, Order>,
    val isExternalWallet: Boolean,
    val paymentMethods: List<PaymentMethod>,
    val confirmPaymentResult: Resource<ConfirmPaymentError, PaymentMethod?>,
    val isNonSavePaymentMethodAvailable: Boolean,
    val savePaymentMethod: Boolean,
    val isNonSavePaymentForExternalWalletAvailable: Boolean,
    val paymentPolicyUrl: String?,
    val navEvent: Event<NavTarget>?
) {

    sealed class NavTarget {
        object AddPaymentMethod : NavTarget()

        data class PspWeb3DS(val challenge: PspWeb3DSChallenge) : NavTarget()
    }

    sealed class ConfirmPaymentError {

        /**
         * `event` is declared in the class body, not the constructor, so it is left out of
         * `equals`, `hashCode`, `copy` and `toString`. Two errors with the same `msg` are
         * therefore equal even though each holds its own `Event`.
         */
        data class ThreeDSGenericError(val msg: String) : ConfirmPaymentError() {
            val event = Event(msg)
        }

        data class ThreeDSFailureError(val msg: String) : ConfirmPaymentError()

        data class NoPaymentMethodSelected(val msg: String) : ConfirmPaymentError()

        data class GenericError(val msg: String) : ConfirmPaymentError() {
            val event = Event(msg)
        }
    }

    data class PaymentMethod(
        val id: PaymentMethodReference,
        val state: State,
        @DrawableRes val iconRes: Int,
        val value: String,
        val type: String
    ) {

        sealed class State {
            /**
             * `Failed` sits outside `Selectable`, so an `is Selectable` check tells selectable
             * methods apart from failed ones.
             */
            sealed class Selectable : State() {
                object Unselected : Selectable()
                object Selected : Selectable()
            }

            object Failed : State()
        }

        companion object {
            init {
                // Reads the reference factory when the class is loaded.
                val factory: ReferenceFactory<PaymentMethodReference> = PaymentMethodReference.CREATOR
            }
        }
    }

    data class Order(
        val deliveryDetails: DeliveryDetailsUiModel,
        val priceTotal: String,
        val summaryWidgetContent: SummaryWidgetContent
    )
}
