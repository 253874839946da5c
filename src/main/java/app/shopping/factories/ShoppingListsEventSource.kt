package app.shopping.factories

import app.shopping.ListProductCache
import app.shoppinglists.event.ListUpdateEvent

class ShoppingListsEventSource(private val shoppingListsRepository: ListProductCache) {

    /**
     * Repeated events with the same product and flag count as unchanged.
     */
    fun observeChanges(): io.reactivex.Observable<ListUpdateEvent> = shoppingListsRepository.productChanges.distinctUntilChanged()
}
