package app.basket.presenter

import app.basket.model.Basket
import io.reactivex.functions.Consumer

/**
 * Publishes the basket's region, if it has one, to the basket manager's region subject
 * and then forwards the basket into the basket manager.
 */
class RegionBasketConsumer(private val basketManager: BasketManager) :
        Consumer<Basket> {
    override fun accept(basket: Basket) {
        // The region goes out before setBasket runs, so region subscribers see it first. The flag
        // sent alongside it is always true.
        basket.region?.let {
            basketManager.regionSubject.onNext(
                    Pair(
                            it,
                            true
                    )
            )
        }
        basketManager.setBasket(basket)
    }
}
