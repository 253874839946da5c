/*
 * Adapts a two-argument click callback into a frequency-click user action for the regulars view
 * model.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.util.archcomponents.Event

private class FrequencyClickFunction(private val receiver: RegularsViewModel) : kotlin.jvm.functions.Function2<ProductItem, AnalyticsProductListData, kotlin.Unit> {
    override fun invoke(product: ProductItem, productListData: AnalyticsProductListData) {
        // Each call wraps a FrequencyClick holding the product and its list analytics data in an
        // Event and sets it as userActions' value.
        receiver.userActions.value = Event(RegularsViewModel.UserAction.FrequencyClick(product, productListData))
    }
}
