/*
 * Sets the cart-fetch error flag in the UI state each time a value arrives, since the Unit value
 * itself carries no data.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ObserveEmptyCheckoutGroupsCollector(private val viewModel: BasketSplitViewModel) :
    FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        viewModel.uiStateFlow.update {
            it.copy(errorDuringCartFetch = true)
        }
    }
}
