/*
 * Applies a favorite change to the featured products: each product whose retailerProductId matches
 * gets the new isFavorite value, and the others are kept as they are. Empty or missing lists are
 * left alone.
 */
package app.home

import app.favorites.event.FavoriteUpdateEvent
import io.reactivex.functions.Consumer

class FavoriteUpdateConsumer(private val viewModel: HomeViewModel) : Consumer<FavoriteUpdateEvent> {
    override fun accept(updatedFav: FavoriteUpdateEvent) = with(viewModel) {
        val favoriteProducts = viewState.value?.featuredProducts
        if (!favoriteProducts.isNullOrEmpty()) {
            val updatedProducts = favoriteProducts.map {
                if (it.retailerProductId == updatedFav.retailerProductId) {
                    it.copy(isFavorite = updatedFav.isFavorite)
                } else {
                    it
                }
            }
            // If nothing matched, the view state is still rewritten with an equal list.
            viewState.value = viewState.value?.copy(featuredProducts = updatedProducts)
        }
    }
}
