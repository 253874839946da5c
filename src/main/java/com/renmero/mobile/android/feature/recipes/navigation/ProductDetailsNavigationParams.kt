/*
 * Bundles what is needed to open a product details screen from the shop-for-ingredients flow.
 * ShopForIngredientsToProductDetailsNavigator checks for this type and passes its fields to the
 * product detail launcher.
 */
package com.renmero.mobile.android.feature.recipes.navigation

import android.app.Activity
import com.renmero.mobile.android.core.common.domain.model.PromotedCampaign
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.reference.RetailerProductReference

/**
 * contribution is forwarded to the launcher as quantity, and index as listPosition.
 */
data class ProductDetailsNavigationParams(
    val fromActivity: Activity,
    val retailerProductReference: RetailerProductReference,
    val contribution: Double,
    val isFeatured: Boolean,
    val promotedCampaign: PromotedCampaign?,
    val analyticsData: AnalyticsProductListData,
    val index: Int,
) : Navigator.Params {
    /**
     * Computed on each read, but it always returns the same singleton route object.
     */
    override val route: Navigator.Route
        get() = ShopForIngredientsToProductDetailsRoute
}
