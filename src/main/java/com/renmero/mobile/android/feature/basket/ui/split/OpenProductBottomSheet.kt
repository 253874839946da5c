/*
 * Emits a one-off event asking the UI to open a product bottom sheet, carrying the chosen product,
 * its analytics list data and the current page view id.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitEvent

internal suspend fun BasketSplitViewModel.openProductBottomSheet(
    product: ProductItem,
    productListData: AnalyticsProductListData,
) {
    // pageViewId is read from the view model when the
    // event is built.
    eventFlow.emit(
        BasketSplitEvent.OpenProductBottomSheet(
            product = product,
            analyticsData = productListData,
            pageViewId = getPageViewId(),
        ),
    )
}
