package app.home

import app.basket.model.Basket
import io.reactivex.functions.Function

class AuthStatePairMapper(
    val viewModel: HomeViewModel
) : Function<Any, Any> {

    /**
     * Login state is read when each basket arrives, not when the stream is subscribed to.
     */
    override fun apply(item: Any): Any {
        item as Basket
        return viewModel.preferences.isLoggedIn to item
    }
}
