/*
 * Fetches similar products for productReference, maps them through basketManager, drops nulls and
 * stores the rest as similarProducts.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import kotlinx.coroutines.flow.update

internal suspend fun ProductDetailsViewModel.fetchSimilarProducts() {
    val productItems = basketManager.toProductList(getSimilarProductsUseCase(productReference)).filterNotNull()
    mutableViewState.update { viewState ->
        viewState.copy(similarProducts = productItems)
    }
}
