/*
 * When invoked, requests a Braintree token and reports its progress and outcome through the view
 * model's widgetErrorEvent: first Loading, then Success or Error.
 */
package app.checkout.payment.addpayment

import app.checkout.wallet.BraintreeTokenExtractor
import app.common.viewmodel.State

class BraintreeTokenLoader(private val viewModel: PaymentProviderSheet) : () -> Unit {

    override fun invoke() {
        with(viewModel.viewModel) {
            widgetErrorEvent.value = State.Loading
            // The request runs on the io scheduler, and results come back on ui, so the consumers
            // can set LiveData values directly.
            autoClear(braintreeRepository.restClient.getBraintreeToken()
                .map(BraintreeTokenExtractor)
                .subscribeOn(appSchedulers.io)
                .observeOn(appSchedulers.ui)
                .subscribe(TokenConsumer(this), TokenErrorConsumer(this))
            )
        }
    }
}
