package com.renmero.mobile.android.feature.productdetails.ui

/**
 * Answers a regulars click by emitting the login-launch event.
 */
internal suspend fun onRegularsClickAction(viewModel: ProductDetailsViewModel) {
    viewModel.mutableEvents.emit(ProductDetailsEvent.LaunchLoginEvent)
}
