/*
 * Adapts the generic Navigator to the product-detail launcher. navigate accepts only
 * ProductDetailParams and copies their fields into a single launch call.
 */
package com.renmero.mobile.android.feature.productdetails.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.productdetail.navigation.ProductDetailActivityLauncher
import com.renmero.mobile.android.lib.productdetail.navigation.ProductDetailParams
import javax.inject.Inject

class ProductDetailNavigator @Inject constructor(launcher: ProductDetailActivityLauncherImpl) :
    Navigator {

    /**
     * Injected as the implementation, held as the launcher interface.
     */
    private val activityLauncher: ProductDetailActivityLauncher = launcher

    override fun navigate(params: Navigator.Params) {
        // Any other Params type throws IllegalArgumentException with this message before anything
        // is launched.
        require(params is ProductDetailParams) { "This navigator requires ProductDetailParams" }

        activityLauncher.launch(
            activity = params.activity,
            productId = params.productId,
            quantity = params.quantity,
            isFromSearch = params.isFromSearch,
            analyticsData = params.analyticsData,
            promotedCampaign = params.promotedCampaign,
            listPosition = params.listPosition,
        )
    }
}
