/*
 * Forwards each emitted basket view state to the view model's updateBasketViewState, so the view
 * model can serve as a plain function consumer.
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel

import com.renmero.mobile.android.feature.basket.ui.BasketViewState

internal class BasketViewStateUpdater(private val viewModel: BaseBasketViewModel) : (BasketViewState.Basket) -> Unit {
    override fun invoke(basket: BasketViewState.Basket) {
        viewModel.updateBasketViewState(basket)
    }
}
