/*
 * Streams the cart with products, unwraps each result so a failure throws and ends collection,
 * passes every loaded cart to onCartLoaded, then collects it through ObserveCartFlow and
 * CartGroupsCollector.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class ObserveCartCoroutine(private val viewModel: BasketSplitViewModel) {

    suspend operator fun invoke() {

        ObserveCartFlow(
            viewModel.observeCartWithProducts(true)
                .map { it.getOrThrow() }
                .onEach { viewModel.onCartLoaded(it) },
            viewModel,
        ).collect(CartGroupsCollector(viewModel))
    }
}
