/*
 * Builds a BannerDisplayedEvent at position FOP from a page-view id and a banner, as an RxJava
 * BiFunction.
 */
package app.search.results

import app.analytics.events2.BannerDisplayedEvent
import app.analytics.events2.BannerPosition
import p.a.a.a.a0.i.checkout.ProductsBanner
import io.reactivex.functions.BiFunction
import java.util.UUID

class BannerDisplayedCombiner<T1, T2, R> : BiFunction<T1, T2, R> {
    override fun apply(t1: T1 & Any, t2: T2 & Any): R & Any {
        // The inputs must be a UUID and a ProductsBanner; any other type throws
        // ClassCastException.
        val pageViewId = t1 as UUID
        val product = t2 as ProductsBanner
        return BannerDisplayedEvent(
            id = product.id,
            name = product.name,
            pageViewId = pageViewId,
            bannerPosition = BannerPosition.FOP
        ) as (R & Any)
    }
}
