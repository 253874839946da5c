/*
 * Applies favourite, shopping-list and regular update events to a list of product cards and
 * returns a new list. Only cards whose product retailer id matches the event are copied. Each
 * function writes the new state into both the nested product and topIcons so the two cannot
 * disagree. Unmatched cards keep their same instances. JvmName fixes the name of the Java-facing
 * class.
 */
@file:JvmName("ProductUIModelKt")

package com.renmero.mobile.android.lib.product.ui.model

import com.renmero.mobile.android.core.common.domain.model.favorites.FavoriteUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.regulars.RegularUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListUpdateEvent

/**
 * Every card whose id matches is updated, so duplicate ids all change. An empty list gives an
 * empty list.
 */
fun List<ProductUIModel>.updateFavorites(favoriteUpdateEvent: FavoriteUpdateEvent) = map {
    if (favoriteUpdateEvent.retailerProductReference == it.product.retailerProductId) {
        val updatedTopIcons = it.topIcons.copy(
            isFavourite = favoriteUpdateEvent.favorite,
        )
        val updatedProduct = it.product.withFavorite(favoriteUpdateEvent.favorite)
        it.copy(
            product = updatedProduct,
            topIcons = updatedTopIcons,
        )
    } else {
        it
    }
}

/**
 * This event names its key productId, but it is still compared with retailerProductId.
 */
fun List<ProductUIModel>.updateShoppingLists(listUpdateEvent: ListUpdateEvent) = map { product ->
    if (listUpdateEvent.productId == product.product.retailerProductId) {
        val updatedTopIcons = product.topIcons.copy(
            isInList = listUpdateEvent.isAdded,
        )
        val updatedProduct = product.product.copy(
            isInList = listUpdateEvent.isAdded,
        )
        product.copy(
            product = updatedProduct,
            topIcons = updatedTopIcons,
        )
    } else {
        product
    }
}

/**
 * Regular state lives in product and topIcons, and both change here so they cannot disagree.
 */
fun List<ProductUIModel>.updateRegulars(regularUpdateEvent: RegularUpdateEvent) = map {
    if (regularUpdateEvent.retailerProductId == it.product.retailerProductId) {
        // isRegular is true only for a non-null regular whose isActive() returns true. A null
        // regular gives false here, while product.regular is set to that null.
        val updatedTopIcons = it.topIcons.copy(
            isRegular = regularUpdateEvent.regular?.isActive() == true,
        )
        val updatedProduct = it.product.copy(
            regular = regularUpdateEvent.regular,
        )
        it.copy(
            product = updatedProduct,
            topIcons = updatedTopIcons,
        )
    } else {
        it
    }
}
