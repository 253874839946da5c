/*
 * Requests the cart through the use case and allows a cached copy to be used.
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel

private suspend fun BaseBasketViewModel.fetchBasket() {
    getCartUseCase.getCart(ignoreCache = false)
}
