/*
 * Casts each emitted item to Basket and pairs it with the view model's current logged-in flag.
 */
package app.home

import app.basket.model.Basket
import io.reactivex.functions.Function

class AuthStatePairMapper(
    val viewModel: HomeViewModel
) : Function<Any, Pair<Boolean, Basket>> {

    override fun apply(item: Any): Pair<Boolean, Basket> {
        item as Basket
        return viewModel.preferences.isUserLoggedIn() to item
    }
}
