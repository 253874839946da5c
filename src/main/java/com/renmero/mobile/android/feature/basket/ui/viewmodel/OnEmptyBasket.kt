/*
 * Empties the cart through the use case, tagged with the current pageViewId.
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel

internal suspend fun BaseBasketViewModel.onEmptyBasket() {
    emptyCartUseCase.emptyCart(pageViewId)
}
