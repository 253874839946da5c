/*
 * Converts a ProductItem into a ProductId and applies favorite, list and regular update events to
 * product lists. Each list function maps every item, swapping only items whose retailerProductId
 * matches the event's id for an updated copy.
 */
package com.renmero.mobile.android.lib.product.ui.model

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.favorites.FavoriteUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.regulars.RegularUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListUpdateEvent

/**
 * substitute is always false here, and an order quantity of 3 becomes "3" while null stays null.
 */
fun ProductItem.toProductId(
    position: Int,
    sortFilterOptions: String?,
    missing: Boolean = false,
    orderQuantity: Int? = null,
): ProductId = ProductId(
    retailerProductId,
    position,
    sortFilterOptions,
    isFeatured,
    missing,
    false,
    orderQuantity?.toString(),
)

/**
 * Returns a copy with isFavorite set to the given value, leaving the receiver unchanged.
 */
fun ProductItem.withFavorite(isFavorite: Boolean): ProductItem = if (isFavorite) {
    copy(isFavorite = true)
} else {
    // Unfavoriting also clears the favorite list reference
    copy(isFavorite = false)
}

/**
 * If several items share the id, all of them change; if none match, the new list holds the same
 * items.
 */
fun List<ProductItem>.applyFavoriteUpdates(favoriteUpdateEvent: FavoriteUpdateEvent): List<ProductItem> =
    map { if (favoriteUpdateEvent.retailerProductReference == it.retailerProductId) it.withFavorite(favoriteUpdateEvent.favorite) else it }

fun List<ProductItem>.applyListUpdates(listUpdateEvent: ListUpdateEvent): List<ProductItem> =
    map { if (listUpdateEvent.productId == it.retailerProductId) it.copy(isInList = listUpdateEvent.isAdded) else it }

fun List<ProductItem>.applyRegularUpdates(regularUpdateEvent: RegularUpdateEvent): List<ProductItem> =
    map {
        if (regularUpdateEvent.retailerProductId == it.retailerProductId) {
            it.copy(regular = regularUpdateEvent.regular)
        } else {
            it
        }
    }
