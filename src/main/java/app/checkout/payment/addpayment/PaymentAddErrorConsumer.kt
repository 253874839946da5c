/*
 * Maps a failure from saving a payment method to a string resource message and publishes it as
 * AddPaymentError, together with the view model's provider.
 */
package app.checkout.payment.addpayment

import app.net.retrofit.errors.ApiError
import app.net.retrofit.errors.ConnectionError
import app.net.retrofit.errors.ServiceUnavailableError
import com.morrisons.atm.mobile.android.R
import io.reactivex.functions.Consumer
import timber.log.Timber

class PaymentAddErrorConsumer<T>(
    private val viewModel: AddPaymentViewModel
) : Consumer<T> {

    override fun accept(t: T) {
        val it = t as Throwable
        val paymentProvider = viewModel.paymentProvider

        // The first matching type wins. Offline is logged at debug level and an unavailable
        // service at error level without the throwable. ApiError and anything else log the
        // throwable and share the generic failure text.
        val message = when (it) {
            is ConnectionError -> {
                Timber.d("Failed to add payment due to being offline.")
                viewModel.resources.getString(R.string.checkout_payment_widget_add_payment_method_failed_offline)
            }

            is ServiceUnavailableError -> {
                Timber.e("Failed to add payment due to no connection to Rocket.")
                viewModel.resources.getString(R.string.checkout_payment_widget_add_payment_method_failed_rocket_not_responding)
            }

            is ApiError -> {
                Timber.e(it, "Failed to add payment with HttpResponseException")
                viewModel.resources.getString(R.string.checkout_payment_widget_add_payment_method_failed)
            }

            else -> {
                Timber.e(it, "Failed to add payment.")
                viewModel.resources.getString(R.string.checkout_payment_widget_add_payment_method_failed)
            }
        }
        viewModel.widgetState.value = PaymentWidgetState.AddPaymentError(
            paymentProvider, message
        )
    }
}
