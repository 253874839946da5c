/*
 * Writes each favourite update from the favourites stream into the view model's product state.
 */
package app.browse.category.products

import app.favorites.event.FavoriteUpdateEvent
import io.reactivex.functions.Consumer

class FavoriteUpdateConsumer(private val viewModel: ProductsViewModel) : Consumer<Any> {

  override fun accept(event: Any) {
    viewModel.state.value = viewModel.state.value?.updateFavorite(event as FavoriteUpdateEvent)
  }
}
