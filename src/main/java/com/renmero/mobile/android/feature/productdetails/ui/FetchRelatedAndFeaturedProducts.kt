/*
 * Fetches related, then featured, products for productReference, merges them through the combine
 * use case and stores the non-null items basketManager returns as relatedAndFeaturedProducts.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import kotlinx.coroutines.flow.update

internal suspend fun ProductDetailsViewModel.fetchRelatedAndFeaturedProducts() {
    val relatedProducts = getRelatedProductsUseCase(productReference)
    val featuredProducts = getBopFeaturedProductsUseCase(productReference)
    val resultProductsList = combineRelatedWithFeaturedProductsUseCase.transform(
        relatedProducts,
        featuredProducts,
    )
    val productItems = basketManager.toProductList(resultProductsList).filterNotNull()
    mutableViewState.update { viewState ->
        viewState.copy(relatedAndFeaturedProducts = productItems)
    }
}
