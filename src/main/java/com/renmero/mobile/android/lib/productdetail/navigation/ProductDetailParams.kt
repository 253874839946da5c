/*
 * Bundles the arguments for opening product detail through the generic Navigator. The route field
 * marks the destination as ProductDetailRoute, and the other fields mirror the arguments of
 * ProductDetailActivityLauncher.
 */
package com.renmero.mobile.android.lib.productdetail.navigation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.renmero.mobile.android.core.common.domain.model.PromotedCampaign
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.reference.RetailerProductReference

/**
 * Parameters for navigating to the product detail screen.
 */
@Suppress("LongParameterList")
class ProductDetailParams(
    fromActivity: FragmentActivity,
    val productId: RetailerProductReference,
    val quantity: Double,
    val isFromSearch: Boolean = false,
    isTopLevel: Boolean = true,
    val promotedCampaign: PromotedCampaign? = null,
    val analyticsData: AnalyticsProductListData,
    val listPosition: Int?
) : Navigator.Params {

    /**
     * The FragmentActivity passed in is stored here as a plain Activity, which is the type that
     * launch accepts.
     */
    val activity: Activity = fromActivity

    /**
     * The route is fixed, so every instance targets ProductDetailRoute whatever the constructor
     * arguments are.
     */
    override val route: Navigator.Route = ProductDetailRoute
}
