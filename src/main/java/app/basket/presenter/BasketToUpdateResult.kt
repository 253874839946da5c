/*
 * Wraps each emitted basket in an update result whose error stays null.
 */
package app.basket.presenter

import app.basket.model.Basket
import io.reactivex.functions.Function

object BasketToUpdateResult : Function<Basket, UpdateBasketResult> {
    override fun apply(basket: Basket): UpdateBasketResult {
        return UpdateBasketResult(basket = basket)
    }
}
