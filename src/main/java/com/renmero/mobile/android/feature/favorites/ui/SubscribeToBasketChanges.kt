/*
 * Suspends while each basket-quantity update goes to BasketChangesCollector to refresh the
 * products state.
 */
package com.renmero.mobile.android.feature.favorites.ui

internal suspend fun FavoritesViewModel.subscribeToBasketChanges() {
    observeBasketQuantityUseCase.invoke().collect(
        BasketChangesCollector(this)
    )
}
