/*
 * Emits a list click from the top bar icons on the view model's events flow, carrying the product,
 * the caller's list analytics data and the view model's page view id.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData

internal class TopBarIconsEvent(
    private val viewModel: ProductDetailsViewModel,
    private val item: ProductItem,
    private val data: AnalyticsProductListData
) {

    public suspend fun invokeSuspend() {
        viewModel.events.emit(ProductDetailsEvent.ListClickedEvent(item, data, viewModel.pageViewId))
    }
}
