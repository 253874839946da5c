/*
 * Success handler for the provider list stream: it wraps the received list, even an empty one, in
 * Success and sets it on providersLiveData.
 */
package app.checkout.payment.addpayment

import app.common.viewmodel.State
import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.PaymentProviderInfo
import io.reactivex.functions.Consumer

class ProviderListConsumer(private val viewModel: PaymentProviderViewModel) : Consumer<List<PaymentProviderInfo>> {

    override fun accept(providers: List<PaymentProviderInfo>) {
        viewModel.providersLiveData.value = State.Success(providers)
    }
}
