/*
 * Handles a list-creation result. It first emits a Create event for the new list, then caches each
 * product of the result, which emits one in-list update per product.
 */
package app.shopping

import com.renmero.mobile.android.feature.shoppinglists.domain.model.CreateShoppingListResult
import app.shoppinglists.event.ListActionEvent
import io.reactivex.functions.Consumer

internal class CreateListConsumer<T>(val cache: ListProductCache) : Consumer<T> {
    override fun accept(t: T) {
        val result = t as CreateShoppingListResult
        cache.listChanges.onNext(ListActionEvent(result.listId, ListActionEvent.ListActionType.Create))
        result.products.forEach {
            cache.addToCache(result.listId, it)
        }
    }
}
