/*
 * Describes the events a product list screen can emit: show a product sheet, open a promotion,
 * start login, or report a product click. The class is sealed, so a when over these events can
 * cover every case without an else branch.
 */
package com.renmero.mobile.android.common.activity.productlistfromuri

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import java.util.UUID

sealed class ProductListEvent {
    data class ShowProductBottomSheet(val product: ProductItem, val analyticsData: AnalyticsProductListData) : ProductListEvent()
    data class StartPromotionFragment(val promotionId: PromotionReference, val promotionType: PromotionType, val sourceEventId: UUID?) : ProductListEvent()
    data object StartLogin : ProductListEvent()
    /**
     * Carries the list position and analytics data with the clicked product, so a handler can
     * report where the click happened.
     */
    data class ProductClicked(
        val retailerProductId: RetailerProductReference,
        val featured: Boolean,
        val contribution: Double,
        val analyticsData: AnalyticsProductListData,
        val index: Int,
    ) : ProductListEvent()
}
