/*
 * Consumer for favourite update events that sets the favourite flag on the matching product and
 * publishes a new state. Products are matched by retailerProductId.
 */
package app.activity.web

import app.favorites.event.FavoriteUpdateEvent
import com.renmero.mobile.android.common.domain.model.ProductItem
import io.reactivex.functions.Consumer

internal class FavoritesUpdateConsumer(val viewModel: ProductListViewModel) : Consumer<FavoriteUpdateEvent> {
    override fun accept(updatedFav: FavoriteUpdateEvent) {
        val products = viewModel.state.value?.products
        // With an empty or null list nothing is published. For example, with products A and B and
        // an event for B with isFavorite true, B is copied with the new flag, A is kept as the
        // same instance, and the state gets the new list.
        if (!products.isNullOrEmpty()) {
            // only the product named by the event gets its favourite flag replaced
            val updatedProducts: List<ProductItem> = products.map { product ->
                if (product.retailerProductId == updatedFav.retailerProductId) {
                    product.copy(isFavorite = updatedFav.isFavorite)
                } else product
            }
            viewModel.state.value = viewModel.state.value?.copy(products = updatedProducts)
        }
    }
}
