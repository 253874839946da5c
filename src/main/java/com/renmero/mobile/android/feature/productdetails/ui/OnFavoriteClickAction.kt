/*
 * Answers a favourite click by emitting the login-launch event.
 */
package com.renmero.mobile.android.feature.productdetails.ui

internal suspend fun onFavoriteClickAction(viewModel: ProductDetailsViewModel) {
    viewModel.mutableEvents.emit(ProductDetailsEvent.LaunchLoginEvent)
}
