/*
 * Collects the page view id state and hands every emission to ObservePageViewIdCollector.
 */
package com.renmero.mobile.android.feature.basket.ui.split

internal class ObservePageViewIdCoroutine(private val viewModel: BasketSplitViewModel) {

    suspend operator fun invoke() {
        viewModel.pageViewIdState.collect(ObservePageViewIdCollector(viewModel))
    }
}
