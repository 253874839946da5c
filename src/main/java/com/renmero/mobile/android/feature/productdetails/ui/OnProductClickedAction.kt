package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData

internal suspend fun onProductClickedAction(
    viewModel: ProductDetailsViewModel,
    item: ProductItem,
    analyticsListData: AnalyticsProductListData,
    position: Int
) {
    val retailerProductId = item.retailerProductId
    val quantityRestrictionGroup = item.quantityRestrictionGroup
    // A product with no quantity restriction group contributes nothing to one. Position
    // and analytics data come from the caller, not from the item.
    viewModel.mutableEvents.emit(
        ProductDetailsEvent.ProductClickedEvent(
            groupContribution = quantityRestrictionGroup?.contribution ?: 0.0,
            index = position,
            analyticsData = analyticsListData,
            retailerProductId = retailerProductId,
            isFeatured = item.isFeatured
        )
    )
}
