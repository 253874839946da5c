/*
 * Answers an add click by emitting the view model's login-launch event.
 */
package com.renmero.mobile.android.feature.productdetails.ui

internal suspend fun onAddClickedAction(viewModel: ProductDetailsViewModel) {
    viewModel.mutableEvents.emit(ProductDetailsEvent.LaunchLoginEvent)
}
