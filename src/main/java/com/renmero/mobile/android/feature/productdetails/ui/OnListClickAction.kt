/*
 * Emits a list-click event with the item, plus the view model's analytics data and page view id as
 * they stand at click time.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.common.domain.model.ProductItem

internal suspend fun onListClickAction(viewModel: ProductDetailsViewModel, item: ProductItem) {
    val beforePageViewId = viewModel.pageViewId
    val analyticsListData = viewModel.analyticsData
    viewModel.mutableEvents.emit(ProductDetailsEvent.ListClickedEvent(item, analyticsListData, beforePageViewId))
}
