/*
 * Handles the result of a 3-D Secure challenge by its kind: Braintree and Datacash challenges
 * become one-shot navigation events in the view model's state, a cancellation runs selection again
 * for the method given at construction, and an error shows the generic error message. Each update
 * copies the current state and replaces one field.
 */
package app.checkout.payment.order

import android.net.Uri
import app.common.viewmodel.Event
import app.common.viewmodel.State
import app.order.model.ChallengeResult
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.reference.PaymentMethodReference
import io.reactivex.functions.Consumer

/**
 * viewModel is public so that QueryParamEncoder can reach its uriUtils.
 */
internal class ThreeDSResultHandler<T>(
    val viewModel: PaymentViewModel,
    val paymentMethodId: PaymentMethodReference
) : Consumer<T> {

    override fun accept(result: T) {

        when (val r = result as ChallengeResult) {
            is ChallengeResult.Braintree3DSChallenge -> {
                val event = UpdateFailedPaymentState.NavEvent.Braintree3DS(
                    paymentId = PaymentMethodReference(r.paymentId),
                    token = r.token,
                    nonce = r.nonce,
                    amount = r.amount
                )
                viewModel.state.value = viewModel.state.value?.copy(navEvent = Event(event))
            }
            is ChallengeResult.Datacash3DSChallenge -> {

                // The URL is checked before it is parsed or placed in any event.
                viewModel.uriUtils.requireHttps(r.url)
                val uri = Uri.parse(r.url)
                // Each pair is encoded and the pairs are joined with "&", so [("a","1"),("b","2")]
                // gives "a=1&b=2" when encoding leaves them unchanged.
                val postData = r.parameters.joinToString("&", transform = QueryParamEncoder(this))

                val event = UpdateFailedPaymentState.NavEvent.Datacash3DS(
                    paymentId = PaymentMethodReference(r.paymentId),
                    redirectUrl = r.redirectUrl,
                    url = uri.toString(),
                    postData = postData
                )
                viewModel.state.value = viewModel.state.value?.copy(navEvent = Event(event))
            }
            is ChallengeResult.Cancelled -> {
                // Only the raw value of the stored id is passed on.
                viewModel.selectPayment(paymentMethodId.value)
            }
            is ChallengeResult.Error -> {
                val msg = viewModel.resources.getString(R.string.error_general)
                val event = UpdateFailedPaymentState.ConfirmPaymentResult.GenericError(msg)

                viewModel.state.value = viewModel.state.value?.copy(
                    confirmPaymentResult = State.Error(event)
                )
            }
        }
    }
}
