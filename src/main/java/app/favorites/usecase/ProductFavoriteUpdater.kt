/*
 * Applies a favourite update to a product item. A matching retailer product gets a copy with the
 * event's favourite flag, and any other item is returned as the same instance.
 */
package app.favorites.usecase

import app.favorites.event.FavoriteUpdateEvent
import app.favorites.repository.FavoritesRepository
import com.renmero.mobile.android.common.domain.model.ProductItem

open class ProductFavoriteUpdater(private val favoritesRepository: FavoritesRepository) {
    open fun applyFavoriteState(productItem: ProductItem, favorites: FavoriteUpdateEvent): ProductItem =
        if (favorites.retailerProductId == productItem.retailerProductId)
            productItem.copy(isFavorite = favorites.isFavorite)
        else
            productItem
}
