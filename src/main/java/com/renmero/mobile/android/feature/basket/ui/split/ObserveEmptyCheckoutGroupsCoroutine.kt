package com.renmero.mobile.android.feature.basket.ui.split

class ObserveEmptyCheckoutGroupsCoroutine(private val viewModel: BasketSplitViewModel) {
    suspend operator fun invoke() {
        // Suspends for as long as the repository flow keeps emitting.
        viewModel.asyncEmptyCheckoutGroupRepository.getEmptyCheckoutGroups()
            .collect(ObserveEmptyCheckoutGroupsCollector(viewModel))
    }
}
