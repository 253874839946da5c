/*
 * Emits navigation to the full reviews list for the view model's current product reference.
 */
package com.renmero.mobile.android.feature.productdetails.ui

internal class ShowMoreReviewsEvent(
    private val viewModel: ProductDetailsViewModel,
) {

    public suspend fun invokeSuspend() {
        viewModel.events.emit(ProductDetailsEvent.NavigateToAllReviews(viewModel.productReference))
    }
}
