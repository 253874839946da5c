/*
 * Exposes the repository's product change stream with consecutive equal events dropped, either
 * whole or narrowed to one product's added flag. The filtering happens after deduplication, so
 * events for other products in between can let the same flag repeat: the events (A,true),
 * (B,true), (A,true) all pass, and A's stream then gives true, true.
 */
package app.shopping.factories

import app.shopping.ListProductCache
import app.shoppinglists.event.ListUpdateEvent
import com.renmero.mobile.android.common.reference.RetailerProductReference

class ShoppingListsEventSource internal constructor(private val shoppingListsRepository: ListProductCache) {

    fun observeChanges(): io.reactivex.Observable<ListUpdateEvent> = shoppingListsRepository.productChanges.distinctUntilChanged()

    operator fun invoke(): io.reactivex.Observable<ListUpdateEvent> = observeChanges()

    /** Whether the product is on a list, on each change of it. */
    operator fun invoke(productId: RetailerProductReference): io.reactivex.Observable<Boolean> =
        observeChanges().filter { it.productId == productId }.map { it.isAdded }
}
