/*
 * RxJava filter that keeps only update events whose product reference equals, by equals, the one
 * given at construction.
 */
package app.favorites.usecase

import app.favorites.event.FavoriteUpdateEvent
import com.renmero.mobile.android.common.reference.RetailerProductReference
import io.reactivex.functions.Predicate

class FavoriteProductPredicate(private val retailerProductReference: RetailerProductReference) : Predicate<FavoriteUpdateEvent> {
    override fun test(it: FavoriteUpdateEvent): Boolean {
        return it.retailerProductId == retailerProductReference
    }
}
