/*
 * Error handler for the saved payment method stream: it logs the throwable and sets
 * savedMethodLiveData to Error holding the general error text, not the cause.
 */
package app.checkout.payment.addpayment

import app.common.viewmodel.State
import com.morrisons.atm.mobile.android.R
import io.reactivex.functions.Consumer
import timber.log.Timber

class SavedMethodErrorConsumer(private val viewModel: PaymentProviderViewModel) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
        viewModel.savedMethodLiveData.value = State.Error(viewModel.resources.getString(R.string.error_general))
    }
}
