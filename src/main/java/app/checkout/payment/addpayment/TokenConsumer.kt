/*
 * Sets widgetErrorEvent to Success, holding the token returned by BraintreeTokenLoader's request.
 */
package app.checkout.payment.addpayment

import app.common.viewmodel.State
import io.reactivex.functions.Consumer

class TokenConsumer(private val viewModel: PaymentProviderViewModel) : Consumer<String> {

    override fun accept(token: String) {
        viewModel.widgetErrorEvent.value = State.Success(token)
    }
}
