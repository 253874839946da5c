package app.shopping

import com.renmero.mobile.android.feature.shoppinglists.domain.model.CreateShoppingListResult
import app.shoppinglists.event.ListActionEvent
import app.shoppinglists.event.ListUpdateEvent
import io.reactivex.functions.Consumer

internal class CreateListConsumer<T>(val cache: ListProductCache) : Consumer<T> {
    /**
     * t must be a CreateShoppingListResult, or the cast throws ClassCastException.
     */
    override fun accept(t: T) {
        val result = t as CreateShoppingListResult
        cache.listChanges.onNext(ListActionEvent(result.listId, ListActionEvent.ListActionType.Create))
        result.products.forEach {
            // Products get true events, but listsByProduct is not updated.
            cache.productChanges.onNext(ListUpdateEvent(it, true))
        }
    }
}
