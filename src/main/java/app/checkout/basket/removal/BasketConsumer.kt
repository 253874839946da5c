package app.checkout.basket.removal

import app.basket.model.Basket
import io.reactivex.functions.Consumer

/**
 * Refreshes the order summary when the basket changes.
 */
class BasketConsumer(private val viewModel : OrderSummaryViewModel) : Consumer<Basket> {
    /**
     * Every later basket emission reruns the full summary update. A null basket throws.
     */
    override fun accept(t: Basket?) {
        viewModel.onBasketLoaded(t!!)
    }
}
