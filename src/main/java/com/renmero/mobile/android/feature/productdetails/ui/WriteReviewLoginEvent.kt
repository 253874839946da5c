/*
 * Emits the launch-login event on the view model's events flow, with no product data attached.
 */
package com.renmero.mobile.android.feature.productdetails.ui

internal class WriteReviewLoginEvent(
    private val viewModel: ProductDetailsViewModel
) {

    public suspend fun invokeSuspend() {
        viewModel.events.emit(ProductDetailsEvent.LaunchLoginEvent)
    }
}
