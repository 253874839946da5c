/*
 * Turns any error from the stream into the view model's Error state.
 */
package app.checkout.basket

import io.reactivex.functions.Consumer

class ErrorStateConsumer(private val viewModel: CheckoutWalkViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // postValue lets this run on a background thread.
        viewModel.state.postValue(CheckoutWalkViewModel.CheckoutWalkState.Error)
    }
}
