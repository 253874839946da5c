/*
 * Handles a product card click in two steps: it first reports the click and its position to the
 * view model's analytics, then posts a ProductCardClick user action.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.util.archcomponents.Event

private class ProductCardClickFunction(private val receiver: RegularsViewModel) : kotlin.jvm.functions.Function3<ProductItem, kotlin.Int, AnalyticsProductListData, kotlin.Unit> {
    override fun invoke(product: ProductItem, position: Int, productListData: AnalyticsProductListData) {
        receiver.analytics.trackProductClick(product, position, productListData.analyticsProductList)
        // The quantity limit is looked up by the product's restriction group id; a product with no
        // restriction group passes null to limitFor.
        receiver.userActions.value = Event(RegularsViewModel.UserAction.ProductCardClick(product, receiver.quantityLimits.limitFor(product.quantityRestrictionGroup?.quantityRestrictionGroupId), productListData))
    }
}
