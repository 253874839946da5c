/*
 * Decides whether quick add is enabled and whether its button is shown for the loaded product,
 * treating a failed eligibility check as disabled.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import kotlinx.coroutines.flow.update
import timber.log.Timber

internal suspend fun ProductDetailsViewModel.loadIsQuickAddEnabled() {
    val isQuickAddEnabled = runSuspendCatching {
        isEligibleForQuickAddUseCase()
    }

    isQuickAddEnabled
        .exceptionOrNull()
        ?.let { throwable -> Timber.e(throwable, "isQuickAddEnabled(): failed") }

    val quickAddEnabled = isQuickAddEnabled.getOrDefault(false)

    mutableViewState.update { viewState ->
        val product = viewState.productDetails?.item
        // showQuickAdd also needs a loaded product, so it stays false until loadProduct publishes
        // one, and loadProduct then recomputes it from the stored quickAddEnabled.
        val canAddToCart = quickAddEnabled &&
            product != null &&
            viewStateMapper.canAddToCart.canAddToBasket(product)
        viewState.copy(
            quickAddEnabled = quickAddEnabled,
            showQuickAdd = canAddToCart
        )
    }
}
