/*
 * RxJava predicate that passes only the ListUpdateEvents whose productId equals, by ==, the
 * reference given at construction.
 */
package app.shopping.factories

import app.shoppinglists.event.ListUpdateEvent
import com.renmero.mobile.android.common.reference.RetailerProductReference

class ProductReferenceFilter(private val productReference: RetailerProductReference) : io.reactivex.functions.Predicate<ListUpdateEvent> {
    override fun test(it: ListUpdateEvent): Boolean = it.productId == productReference
}
