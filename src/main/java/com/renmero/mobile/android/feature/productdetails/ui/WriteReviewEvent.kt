/*
 * Emits a write-review click for the view model's current product reference on its events flow.
 */
package com.renmero.mobile.android.feature.productdetails.ui

internal class WriteReviewEvent(
    private val viewModel: ProductDetailsViewModel
) {

    public suspend fun invokeSuspend() {
        viewModel.events.emit(ProductDetailsEvent.WriteReviewClickedEvent(viewModel.productReference))
    }
}
