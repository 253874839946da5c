package app.basket.presenter

import app.basket.model.Basket
import io.reactivex.functions.Consumer

/**
 * Forwards the received basket object into the basket manager.
 */
internal class BasketRefreshConsumerFour(private val basketManager: BasketManager) :
        Consumer<Basket> {
    /**
     * Replaces the manager's basket with the received one.
     */
    override fun accept(basket: Basket) {
        basketManager.setBasket(basket)
    }
}
