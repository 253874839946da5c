/*
 * Marks the UI as loading with no error, then requests the cart, passing the region-change flag's
 * fetchAndReset result as the refresh argument.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import kotlinx.coroutines.flow.update

internal suspend fun BasketSplitViewModel.fetchCart() {
    uiStateFlow.update { it.copy(isLoading = true, errorDuringCartFetch = false) }

    val refreshCart = isRegionChangeFromUser.fetchAndReset()
    getCart.getCart(refreshCart)
}
