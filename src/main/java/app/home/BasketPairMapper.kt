/*
 * Pairs each incoming box with the user's login status, read fresh at every emission.
 */
package app.home

import app.ui.ValueBox
import io.reactivex.functions.Function

class BasketPairMapper(private val viewModel: HomeViewModel) : Function<ValueBox<*>, Pair<Boolean, ValueBox<*>>> {

    override fun apply(it: ValueBox<*>) = Pair(viewModel.preferences.isUserLoggedIn(), it)

}
