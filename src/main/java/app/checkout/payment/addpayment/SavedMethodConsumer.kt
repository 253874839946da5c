/*
 * Success handler for the saved payment method stream: it wraps the saved method in Success and
 * sets it as savedMethodLiveData's value.
 */
package app.checkout.payment.addpayment

import app.common.viewmodel.State
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod
import io.reactivex.functions.Consumer

class SavedMethodConsumer(private val viewModel: PaymentProviderViewModel) : Consumer<PaymentMethod.Saved> {

    override fun accept(savedMethod: PaymentMethod.Saved) {
        viewModel.savedMethodLiveData.value = State.Success(savedMethod)
    }
}
