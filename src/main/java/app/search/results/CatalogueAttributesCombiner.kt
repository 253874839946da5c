/*
 * Combines a page-view id, a product count and a sort id into a CatalogueAttributesEvent, as an
 * RxJava Function3, with breadcrumbs, category and filters always left empty.
 */
package app.search.results

import app.analytics.events2.CatalogueAttributesEvent
import com.renmero.mobile.android.common.reference.CatalogueTagReference
import io.reactivex.functions.Function3
import java.util.UUID

class CatalogueAttributesCombiner<T1, T2, T3, R> : Function3<T1, T2, T3, R> {
    override fun apply(t1: T1 & Any, t2: T2 & Any, t3: T3 & Any): R & Any {
        // The arguments must be a UUID, an Int and a String, in that order, or the casts throw
        // ClassCastException.
        val id = t1 as UUID
        val productsCount = t2 as Int
        val sortId = t3 as String
        return CatalogueAttributesEvent(
            pageViewId = id,
            breadCrumbs = emptyList(),
            category = CatalogueTagReference.empty,
            filters = emptyList(),
            totalProducts = productsCount,
            sort = sortId
        ) as (R & Any)
    }
}
