/*
 * Passes the item's id and current favourite flag to the favourite-status use case, then clears
 * the view model's stored favourite job.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.common.domain.model.ProductItem

internal suspend fun onFavoriteClickChangeAction(viewModel: ProductDetailsViewModel, item: ProductItem) {
    viewModel.changeFavoriteStatusUseCase.changeFavoriteStatus(item.retailerProductId, item.isFavorite)
    viewModel.favoriteJob = null
}
