package app.checkout.basket

import io.reactivex.functions.Consumer

class BasketListConsumer(private val viewModel: CheckoutWalkViewModel) :
    Consumer<List<BasketLineViewModel>> {

    override fun accept(basketLines: List<BasketLineViewModel>?) {
        // The incoming lines are not read; only the walk already held in state is re-emitted, and
        // any other state, including null, emits nothing.
        when (val currentState = viewModel.state.value) {
            is CheckoutWalkViewModel.CheckoutWalkState.CheckoutWalkReceived -> {
                viewModel.emitCheckoutWalk(currentState.checkoutWalk)
            }
            is CheckoutWalkViewModel.CheckoutWalkState.CheckoutWalkWithBasketInfo -> {
                viewModel.emitCheckoutWalk(currentState.checkoutWalk)
            }
        }
    }
}
