/*
 * Forwards a product tap, with its analytics list data and list number, unchanged as a single
 * event on the shared event flow for the screen to open product details.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitEvent

internal suspend fun BasketSplitViewModel.onProductClickedAction(
    product: ProductItem,
    analyticsData: AnalyticsProductListData,
    listNumber: Int,
) {
    eventFlow.emit(BasketSplitEvent.OpenProductDetails(product, analyticsData, listNumber))
}
