/*
 * Emits a write-review click event whose retailer product id is the view model's product
 * reference.
 */
package com.renmero.mobile.android.feature.productdetails.ui

internal suspend fun emitWriteReviewClicked(viewModel: ProductDetailsViewModel) {
    viewModel.mutableEvents.emit(
        ProductDetailsEvent.WriteReviewClickedEvent(retailerProductId = viewModel.productReference),
    )
}
