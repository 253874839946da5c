package app.shopping.factories

import app.shopping.ListProductCache
import com.renmero.mobile.android.common.reference.ListReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import io.reactivex.Completable

class ShoppingListReader internal constructor(
    private val shoppingListRepository: ListProductCache
) {
    /**
     * Adds the product to the list, or takes it out of it, keeping the product cache in step.
     */
    operator fun invoke(listId: ListReference, productId: RetailerProductReference, isAdded: Boolean): Completable =
        if (isAdded) {
            shoppingListRepository.addProductToList(listId, productId)
        } else {
            shoppingListRepository.remote.restClient.removeProduct(listId, productId)
                .doOnComplete { shoppingListRepository.removeFromCache(listId, productId) }
        }
}
