/*
 * Converts the clicked product into its quick-add model and emits a navigation event to quick add.
 * The event carries that model together with the analytics data supplied by the caller, not data
 * taken from the view model.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickAddAnalyticsData
import com.renmero.mobile.android.lib.quickadd.ui.model.toQuickAddProductItem

internal suspend fun onQuickAddClickAction(
    viewModel: ProductDetailsViewModel,
    item: ProductItem,
    analyticsData: QuickAddAnalyticsData
) {
    val quickAddProductItem = item.toQuickAddProductItem()
    viewModel.mutableEvents.emit(
        ProductDetailsEvent.NavigateToQuickAdd(
            quickAddProductItem,
            analyticsData
        )
    )
}
