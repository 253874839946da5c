/*
 * Keeps an in-memory map of which lists hold each product and publishes changes through two
 * subjects: one for per-product membership and one for list actions. The consumers and actions in
 * this package update it from stream results.
 */
package app.shopping

import app.shopping.api.ShoppingListApi
import app.shoppinglists.event.ListActionEvent
import app.shoppinglists.event.ListUpdateEvent
import com.renmero.mobile.android.common.reference.ListReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import io.reactivex.Completable
import io.reactivex.subjects.PublishSubject

internal class ListProductCache(val remote: ShoppingListApi) {

    /**
     * A product has an entry only while its set is non-empty, because both removal paths delete an
     * emptied entry.
     */
    val listsByProduct = mutableMapOf<RetailerProductReference, MutableSet<ListReference>>()
    val productChanges = PublishSubject.create<ListUpdateEvent>()
    val listChanges = PublishSubject.create<ListActionEvent>()

    fun addToCache(listId: ListReference, productId: RetailerProductReference) {
        if (!listsByProduct.containsKey(productId)) {
            listsByProduct[productId] = mutableSetOf()
        }
        listsByProduct[productId]?.add(listId)
        // Emitted on every call, even when the pair was already cached.
        productChanges.onNext(ListUpdateEvent(productId, true))
    }

    /**
     * Updates the cache before the request runs. If the request errors, removeFromCache reverts
     * the addition.
     */
    fun addProductToList(listId: ListReference, productId: RetailerProductReference): Completable {
        addToCache(listId, productId)
        return remote.restClient.addProduct(listId, productId).doOnError { removeFromCache(listId, productId) }
    }

    fun removeFromCache(listId: ListReference, productId: RetailerProductReference) {
        listsByProduct[productId]?.remove(listId)
        if (listsByProduct[productId]?.isEmpty() == true) {
            listsByProduct.remove(productId)
            productChanges.onNext(ListUpdateEvent(productId, false))
        }
    }
}
