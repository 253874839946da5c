/*
 * Function object that turns a nonce from the Braintree 3DS flow into a challenge-complete action
 * for the activity's view model, tagged with the payment id of the challenge it was built for.
 */
package app.checkout.payment.order

import app.checkout.payment.order.UpdateFailedPaymentState.NavEvent.Braintree3DS
import com.braintreepayments.api.models.PaymentMethodNonce
import com.renmero.mobile.android.feature.payments.update.UpdateFailedPaymentActivity

internal class BraintreeNonceHandler(
    private val activity: UpdateFailedPaymentActivity,
    private val challenge: Braintree3DS
) : (@ParameterName(name = "it") PaymentMethodNonce) -> Unit {
    override fun invoke(it: PaymentMethodNonce) = activity.viewModel.handleEvent(
        UpdateFailedPaymentAction.Braintree3DSChallengeComplete(
            challenge.paymentId.value,
            it.nonce
        )
    )
}
