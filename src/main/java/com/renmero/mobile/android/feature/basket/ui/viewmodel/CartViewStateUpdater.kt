/*
 * Passes each basket view state to the view model's updateBasketViewState, exactly as
 * BasketViewStateUpdater does.
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel

import com.renmero.mobile.android.feature.basket.ui.BasketViewState

internal class CartViewStateUpdater(private val viewModel: BaseBasketViewModel) : (BasketViewState.Basket) -> Unit {
    override fun invoke(basket: BasketViewState.Basket) {
        viewModel.updateBasketViewState(basket)
    }
}
