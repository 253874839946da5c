/*
 * Wraps an emitted widget URL, the view model's provider and the URL provider's success and cancel
 * URLs into WebClientPaymentMethodWithUrls, published as WebClientReady.
 */
package app.checkout.payment.addpayment

import app.checkout.payment.addpayment.PaymentWidgetState.WebClientReady
import io.reactivex.functions.Consumer

class WidgetUrlConsumer<T>(
    private val viewModel: AddPaymentViewModel
) : Consumer<T> {

    override fun accept(t: T) {
        val url = t as String
        val paymentMethod = WebClientPaymentMethodWithUrls(
            viewModel.paymentProvider, url, viewModel.urlProvider.successUrl, viewModel.urlProvider.cancelUrl
        )
        viewModel.widgetState.value = WebClientReady(paymentMethod)
    }
}
