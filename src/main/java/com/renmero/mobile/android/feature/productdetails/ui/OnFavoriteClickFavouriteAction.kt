/*
 * Forwards the given favourite flag to the screen as a favourite-clicked event.
 */
package com.renmero.mobile.android.feature.productdetails.ui

internal suspend fun onFavoriteClickFavouriteAction(viewModel: ProductDetailsViewModel, isFavorite: Boolean) {
    viewModel.mutableEvents.emit(ProductDetailsEvent.FavouriteClickedEvent(isFavorite))
}
