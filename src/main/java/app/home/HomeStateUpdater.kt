/*
 * Republishes each basket to the view model's basketEditSubject, and its nullable fulfillment,
 * boxed in ValueBox because RxJava cannot emit null, to slotSubject.
 */
package app.home

import app.basket.model.Basket
import app.basket.model.Fulfillment
import app.ui.ValueBox
import io.reactivex.functions.Consumer

class HomeStateUpdater(
    val viewModel: HomeViewModel
) : Consumer<Any> {

    override fun accept(basket: Any) {
        basket as Basket
        with(viewModel) {
            basketEditSubject.onNext(basket)
            slotSubject.onNext(ValueBox<Fulfillment?>(basket.checkout.fulfillment))
        }
    }
}
