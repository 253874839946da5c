/*
 * Pairs a retailer product reference with its new favourite state.
 */
package app.favorites.event

import com.renmero.mobile.android.common.reference.RetailerProductReference

data class FavoriteUpdateEvent(
    val retailerProductId: RetailerProductReference,
    val isFavorite: Boolean
)
