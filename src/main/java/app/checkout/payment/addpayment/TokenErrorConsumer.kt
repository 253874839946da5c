/*
 * Logs a failed token request and sets widgetErrorEvent to Error with the general error text,
 * replacing the Loading state set by BraintreeTokenLoader.
 */
package app.checkout.payment.addpayment

import app.common.viewmodel.State
import com.morrisons.atm.mobile.android.R
import io.reactivex.functions.Consumer
import timber.log.Timber

class TokenErrorConsumer(private val viewModel: PaymentProviderViewModel) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
        viewModel.widgetErrorEvent.value = State.Error(viewModel.resources.getString(R.string.error_general))
    }
}
