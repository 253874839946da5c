package app.favorites.usecase

import app.favorites.repository.FavoritesRepository
import com.renmero.mobile.android.common.domain.model.ProductItem

/**
 * Toggles a product's favourite state: it gets the item as it was before the tap.
 */
class ObserveFavoritesUseCase(private val favoritesRepository: FavoritesRepository) {
    operator fun invoke(item: ProductItem) =
        if (item.isFavorite) favoritesRepository.removeFavorite(item.retailerProductId) else favoritesRepository.addFavorite(item.retailerProductId)
}
