/*
 * Error handler for the provider list stream: it logs the throwable, then sets providersLiveData
 * to Error holding the general error text rather than the cause.
 */
package app.checkout.payment.addpayment

import app.common.viewmodel.State
import com.morrisons.atm.mobile.android.R
import io.reactivex.functions.Consumer
import timber.log.Timber

class ProviderErrorConsumer(private val viewModel: PaymentProviderViewModel) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
        viewModel.providersLiveData.value = State.Error(viewModel.resources.getString(R.string.error_general))
    }
}
