/*
 * Sets the state to Loading when the walk load is subscribed to; postValue can be called from any
 * thread.
 */
package app.checkout.basket

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class CheckoutWalkLoadingConsumer(private val viewModel: CheckoutWalkViewModel): Consumer<Disposable> {
    override fun accept(disposable: Disposable?) {
        viewModel.state.postValue(CheckoutWalkViewModel.CheckoutWalkState.Loading)
    }
}
