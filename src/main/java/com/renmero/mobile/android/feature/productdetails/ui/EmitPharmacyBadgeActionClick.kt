/*
 * Emits a pharmacy badge click event, tagged with the page view id current at call time.
 */
package com.renmero.mobile.android.feature.productdetails.ui

internal suspend fun emitPharmacyBadgeActionClick(viewModel: ProductDetailsViewModel) {
    val pageViewId = viewModel.pageViewIdFlow.value
    viewModel.mutableEvents.emit(ProductDetailsEvent.PharmacyBadgeActionClickEvent(pageViewId))
}
