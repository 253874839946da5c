/*
 * Requests the user's basic shopping lists for a given product through the repository's remote
 * REST client. It then maps the response into BasicShoppingListInfo models through
 * BasicShoppingListListMapFunction, using the remote basic-list mapper. The constructor is
 * internal, so only code in this module can create instances.
 */
package app.shopping.factories

import app.shopping.ListProductCache
import app.shopping.api.BasicShoppingListListMapFunction
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.shoppinglists.domain.model.BasicShoppingListInfo
import io.reactivex.Single

class ShoppingListLoader internal constructor(
    private val shoppingListRepository: ListProductCache

) {
    /**
     * The user's lists, each saying whether it holds the given product.
     */
    operator fun invoke(productId: RetailerProductReference): Single<List<BasicShoppingListInfo>> =
        shoppingListRepository.remote.restClient.getBasicShoppingLists(productId)
            .map(BasicShoppingListListMapFunction(shoppingListRepository.remote.basicShoppingListMapper))
}
