/*
 * Emits an add-to-regulars click on the view model's events flow, carrying the product and the
 * view model's current analytics data.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.common.domain.model.ProductItem

internal class AddToRegularsEvent(
    private val viewModel: ProductDetailsViewModel,
    private val item: ProductItem
) {

    public suspend fun invokeSuspend() {
        viewModel.events.emit(ProductDetailsEvent.AddToRegularsClickedEvent(item, viewModel.analyticsData))
    }
}
