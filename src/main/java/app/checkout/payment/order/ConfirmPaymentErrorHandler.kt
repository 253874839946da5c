/*
 * Logs a failed payment confirmation, then puts the generic error message into the view model's
 * state as the confirmation result and leaves the other fields as they were.
 */
package app.checkout.payment.order

import app.common.viewmodel.State
import com.morrisons.atm.mobile.android.R
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ConfirmPaymentErrorHandler<T>(private val viewModel: PaymentViewModel) : Consumer<T> {

    override fun accept(error: T) {
        // The cast throws if the value is not a Throwable.
        Timber.e(error as Throwable, "An error occurred while confirming payment method")

        val msg = viewModel.resources.getString(R.string.error_general)
        val event = UpdateFailedPaymentState.ConfirmPaymentResult.GenericError(msg)

        viewModel.state.value = viewModel.state.value?.copy(
            confirmPaymentResult = State.Error(event)
        )
    }
}
