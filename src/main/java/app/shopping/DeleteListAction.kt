/*
 * Removes a deleted list from the cache. It emits a Delete event, then drops the list from every
 * product's set. Each product left in no list loses its entry and gets a not-in-list update.
 */
package app.shopping

import app.shoppinglists.event.ListActionEvent
import app.shoppinglists.event.ListUpdateEvent
import com.renmero.mobile.android.common.reference.ListReference
import io.reactivex.functions.Action

internal class DeleteListAction(val cache: ListProductCache, val listId: ListReference) : Action {
    override fun run() {
        cache.listChanges.onNext(ListActionEvent(listId, ListActionEvent.ListActionType.Delete))
        // iterate over a copy so that emptied entries can be removed from the map
        cache.listsByProduct.entries.toList().forEach {
            it.value.remove(listId)
            // Products still held by other lists keep their entry and emit no event.
            if (it.value.isEmpty()) {
                cache.listsByProduct.remove(it.key)
                cache.productChanges.onNext(ListUpdateEvent(it.key, false))
            }
        }
    }
}
