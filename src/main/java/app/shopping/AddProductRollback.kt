/*
 * Rx consumer that ignores the emitted value and calls addProductToList for its fixed list and
 * product.
 */
package app.shopping

import com.renmero.mobile.android.common.reference.ListReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import io.reactivex.functions.Consumer

internal class AddProductRollback<T>(val cache: ListProductCache, val listId: ListReference, val productId: RetailerProductReference) : Consumer<T> {

    override fun accept(t: T) {
        cache.addProductToList(listId, productId)
    }
}
