/*
 * Suspends while the empty-groups flow runs, turning each emission into the cart-fetch error flag.
 */
package com.renmero.mobile.android.feature.basket.ui.split

internal class ObserveEmptyCheckoutGroupsCoroutine(private val viewModel: BasketSplitViewModel) {
    suspend operator fun invoke() {
        viewModel.asyncEmptyCheckoutGroupRepository.emptyGroupsFlow
            .collect(ObserveEmptyCheckoutGroupsCollector(viewModel))
    }
}
