/*
 * Defines the events the shop-in-shop UI can emit. Each subclass is a data class carrying only the
 * values its handler needs: a deeplink with optional extra parameters, a product tap, a product
 * bottom sheet, a promotion jump, a navigation-bar menu sheet, or a quick-add request. Because the
 * class is sealed, a when expression over it can cover every subclass without an else branch, and
 * adding a subclass makes each such exhaustive when stop compiling until it handles the new case.
 */
package com.renmero.mobile.android.feature.shopinshop.ui

import android.net.Uri

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.PromotedCampaign
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.shopinshop.NavigationBar
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickAddAnalyticsData
import com.renmero.mobile.android.lib.quickadd.ui.model.QuickAddProductItem

import java.util.UUID

@StabilityInferred(parameters = 1)
sealed class ShopInShopEvent {

    /**
     * extraParameters is nullable, so under data-class equality a null map and an empty map are
     * two different events.
     */
    @StabilityInferred(parameters = 0)
    data class LaunchDeeplink(
        val uri: Uri,
        val extraParameters: Map<String, String>?,
    ) : ShopInShopEvent()

    /**
     * Bundles the product reference with its featured and available flags, an optional promoted
     * campaign, list analytics data and an index, so a handler has everything for routing and
     * analytics in one value.
     */
    @StabilityInferred(parameters = 0)
    data class ProductClicked(
        val retailerProductId: RetailerProductReference,
        val contribution: Double,
        val featured: Boolean,
        val available: Boolean,
        val promotedCampaign: PromotedCampaign?,
        val analyticsData: AnalyticsProductListData,
        val index: Int,
    ) : ShopInShopEvent()

    @StabilityInferred(parameters = 0)
    data class ShowProductBottomSheet(
        val product: ProductItem,
        val analyticsData: AnalyticsProductListData,
    ) : ShopInShopEvent()

    /**
     * sourceEventId is nullable, so a promotion can be opened without any source event id.
     */
    @StabilityInferred(parameters = 0)
    data class GoToPromotion(
        val promotionId: PromotionReference,
        val promotionType: PromotionType,
        val sourceEventId: UUID?,
    ) : ShopInShopEvent()

    @StabilityInferred(parameters = 0)
    data class ShowNavigationBarMenuBottomSheet(
        val navigationBar: NavigationBar,
    ) : ShopInShopEvent()

    @StabilityInferred(parameters = 0)
    data class NavigateToQuickAdd(
        val product: QuickAddProductItem,
        val data: QuickAddAnalyticsData,
    ) : ShopInShopEvent()
}
