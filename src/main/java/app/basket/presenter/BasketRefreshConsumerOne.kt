package app.basket.presenter

import app.basket.model.Basket
import io.reactivex.functions.Consumer

/**
 * Forwards the received basket object into the basket manager.
 */
internal class BasketRefreshConsumerOne(private val basketManager: BasketPresenter2) :
        Consumer<Basket> {
    /**
     * Replaces the manager's basket with the received one.
     */
    override fun accept(basket: Basket) {
        basketManager.setBasket(basket)
    }
}
