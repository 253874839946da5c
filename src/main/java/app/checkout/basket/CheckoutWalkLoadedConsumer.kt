/*
 * Handles a loaded walk by setting Empty when it has no pages and CheckoutWalkReceived otherwise.
 * It then starts following basket product updates.
 */
package app.checkout.basket

import app.checkout.walk.model.CheckoutWalkModel
import io.reactivex.functions.Consumer

class CheckoutWalkLoadedConsumer(private val viewModel: CheckoutWalkViewModel): Consumer<CheckoutWalkModel> {
    override fun accept(checkoutWalk: CheckoutWalkModel?) {
        checkoutWalk!!
        if (checkoutWalk.pages.isEmpty()) {
            viewModel.state.value = CheckoutWalkViewModel.CheckoutWalkState.Empty
        } else {
            viewModel.state.value = CheckoutWalkViewModel.CheckoutWalkState.CheckoutWalkReceived(checkoutWalk)
        }
        // Product updates go to BasketListConsumer on the main thread, and autoClear ties the
        // subscription to the view model.
        viewModel.autoClear(
            viewModel.basketManager.productsSubject
                .subscribeOn(viewModel.schedulers.io)
                .observeOn(viewModel.schedulers.mainThread)
                .subscribe(BasketListConsumer(viewModel))
        )
    }
}
