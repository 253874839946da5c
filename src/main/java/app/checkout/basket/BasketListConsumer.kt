/*
 * Reacts to each basket-list emission by passing the checkout walk held in the view model's
 * current state back to viewModel.emitCheckoutWalk.
 */
package app.checkout.basket

import com.renmero.mobile.android.common.domain.model.ProductItem

import io.reactivex.functions.Consumer

class BasketListConsumer(private val viewModel: CheckoutWalkViewModel) :
    Consumer<List<ProductItem>> {

    override fun accept(basketLines: List<ProductItem>?) {
        // Only the two states that carry a checkout walk lead to a re-emit; any other state,
        // including a null LiveData value, falls to the else branch and is ignored.
        when (val currentState = viewModel.state.value) {
            is CheckoutWalkViewModel.CheckoutWalkState.CheckoutWalkReceived -> {
                viewModel.emitCheckoutWalk(currentState.checkoutWalk)
            }
            is CheckoutWalkViewModel.CheckoutWalkState.CheckoutWalkWithBasketInfo -> {
                viewModel.emitCheckoutWalk(currentState.checkoutWalk)
            }
            else -> Unit
        }
    }
}
