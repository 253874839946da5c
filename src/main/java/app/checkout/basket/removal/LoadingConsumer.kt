/*
 * Takes a Disposable without using it, and shows the loyalty spinner by posting a
 * LoyaltySpinner(true) navigation event.
 */
package app.checkout.basket.removal

import app.common.viewmodel.Event
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class LoadingConsumer(private val viewModel: OrderSummaryViewModel) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        viewModel.navigationEvent.value = Event(PaymentState.LoyaltySpinner(true))
    }
}
