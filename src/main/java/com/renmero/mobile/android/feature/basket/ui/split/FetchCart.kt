package com.renmero.mobile.android.feature.basket.ui.split

import kotlinx.coroutines.flow.update

private suspend fun BasketSplitViewModel.fetchCartCoroutine() {
    // The loading state is shown and any previous empty-basket flag is cleared before the fetch
    // starts.
    state.update { it.copy(isLoading = true, hasEmptyBasket = false) }

    // The flag is read and reset in one call, and its value decides whether the cart is refreshed.
    val refreshCart = isRegionChangeFromUser.fetchAndReset()
    getCart(refreshCart)
}
