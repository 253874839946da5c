/*
 * Turns an error into text through the companion's paymentErrorMessage, passing the view model
 * explicitly, and posts it as State.Error on errorEvent.
 */
package app.checkout.basket.removal

import app.common.viewmodel.State
import io.reactivex.functions.Consumer

class MessageErrorConsumer(private val viewModel: OrderSummaryViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        val message = OrderSummaryViewModel.paymentErrorMessage(viewModel, e)
        viewModel.errorEvent.value = State.Error(message)
    }
}
