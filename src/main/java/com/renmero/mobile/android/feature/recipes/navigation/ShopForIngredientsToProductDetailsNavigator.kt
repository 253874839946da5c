/*
 * Routes product-detail navigation from the shop-for-ingredients flow to
 * ProductDetailActivityLauncherImpl. It translates ProductDetailsNavigationParams field by field
 * into the launcher's named arguments.
 */
package com.renmero.mobile.android.feature.recipes.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.productdetails.navigation.ProductDetailActivityLauncherImpl

class ShopForIngredientsToProductDetailsNavigator(
    private val productDetailActivityLauncher: ProductDetailActivityLauncherImpl,
) : Navigator {
    override fun navigate(params: Navigator.Params) {
        // Anything other than ProductDetailsNavigationParams throws IllegalArgumentException, so
        // no launch happens.
        if (params !is ProductDetailsNavigationParams) {
            throw IllegalArgumentException("This navigator requires ProductDetailsParams")
        }

        // Fields are renamed on the way: retailerProductReference becomes retailerProductId,
        // contribution becomes quantity and index becomes listPosition.
        productDetailActivityLauncher.launch(
            activity = params.fromActivity,
            retailerProductId = params.retailerProductReference,
            quantity = params.contribution,
            isFeatured = params.isFeatured,
            promotedCampaign = params.promotedCampaign,
            analyticsData = params.analyticsData,
            listPosition = params.index,
        )
    }
}
