/*
 * Records the product in the cache for each list summary whose isItemIncluded is true. Lists where
 * it is null or false are skipped, and a value that isn't a list fails the cast.
 */
package app.shopping

import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.shoppinglists.domain.model.BasicShoppingListInfo
import io.reactivex.functions.Consumer

internal class AddProductToListsConsumer<T>(val cache: ListProductCache, val productId: RetailerProductReference) : Consumer<T> {

    override fun accept(t: T) = (t as List<BasicShoppingListInfo>)
        .filter { it.isItemIncluded == true }
        .map { it.id }
        .forEach { cache.addToCache(it, productId) }
}
