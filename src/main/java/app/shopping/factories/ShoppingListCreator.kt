/*
 * Fetches one shopping list by id through the repository's remote REST client and maps the
 * response to a ShoppingList through ShoppingListMapFunction. The mapping uses the remote source's
 * details mapper. No local cache is read or written here.
 */
package app.shopping.factories

import app.shopping.ListProductCache
import app.shopping.api.ShoppingListMapFunction
import com.renmero.mobile.android.common.reference.ListReference
import com.renmero.mobile.android.feature.shoppinglists.domain.model.ShoppingList
import io.reactivex.Single

class ShoppingListCreator internal constructor(private val repository: ListProductCache) {
    /**
     * The list with its products, as the server holds it now.
     */
    operator fun invoke(listId: ListReference): Single<ShoppingList> =
        repository.remote.restClient.getShoppingList(listId)
            .map(ShoppingListMapFunction(repository.remote.shoppingListDetailsMapper))
}
