package app.shoppinglists.detail

import app.common.viewmodel.State
import com.renmero.mobile.android.feature.shoppinglists.domain.model.ShoppingList
import io.reactivex.functions.Consumer

/**
 * Error carries no payload; success carries the loaded ShoppingList.
 */
typealias ViewState = State<Unit, ShoppingList>

// Adapts a Kotlin function to an Rx Consumer
class FunctionConsumer<T : Any>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) = function(t)
}
