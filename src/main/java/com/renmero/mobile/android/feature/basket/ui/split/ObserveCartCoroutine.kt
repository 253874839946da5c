package com.renmero.mobile.android.feature.basket.ui.split

import kotlinx.coroutines.flow.onEach

class ObserveCartCoroutine(private val viewModel: BasketSplitViewModel) {

    suspend operator fun invoke() {

        // Each raw cart update is handled before mapping; collecting suspends until the flow ends
        // or is cancelled.
        viewModel.observeCart.invoke(useCache = true)
            .onEach { handleCartUpdate(it) }
            .mapCartUpdates()
            .collect(
                FlowCartUpdateCollector(viewModel)
            )
    }
}
