/*
 * Handles the old-style ShoppingListDetailToProductDetail route by reading product details out of
 * a Bundle and opening the product detail screen through ProductDetailActivityLauncher.
 * canNavigate accepts only that route, and navigate does not check the route itself. navigate
 * requires an activity and a Bundle holding the required keys; otherwise it throws
 * IllegalArgumentException before anything is launched.
 */
package com.renmero.mobile.android.feature.shoppinglists.navigation

import com.renmero.mobile.android.core.common.navigation.ChildNavigator
import com.renmero.mobile.android.core.common.navigation.OldNavigationRoute
import com.renmero.mobile.android.core.common.navigation.OldNavigator
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.PromotedCampaign
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.productdetails.navigation.ProductDetailActivityLauncherImpl
import com.renmero.mobile.android.lib.productdetail.navigation.ProductDetailActivityLauncher

import android.os.Bundle

@Suppress("DEPRECATION")
class ShoppingListToProductDetailNavigator
constructor(productDetailActivityLauncher: ProductDetailActivityLauncherImpl) : ChildNavigator {

    // The constructor receives the concrete implementation, but this field is typed to the
    // ProductDetailActivityLauncher interface, so launch is called through the interface.
    private val productDetailActivityLauncher: ProductDetailActivityLauncher = productDetailActivityLauncher

    override fun canNavigate(route: OldNavigationRoute): Boolean = route is ShoppingListDetailToProductDetail

    override fun navigate(params: OldNavigator.NavigationParams) {
        val activity = params.fromActivity ?: throw IllegalArgumentException("To navigate from ShoppingListDetail to ProductDetail you need to pass an activity")
        val arguments = params.arguments as? Bundle ?: throw IllegalArgumentException(
            "To navigate from ShoppingListDetail to ProductDetail you need to pass productId, contribution and isFeatured in a bundle objec"
        )

        // Four keys must be present: productId, contribution, isFeatured and analyticsProductList.
        // promotedCampaign and index may be absent. Only the presence of each key is checked, not
        // the type of its value.
        if (!arguments.containsKey("productId") || !arguments.containsKey("contribution") || !arguments.containsKey("isFeatured") || !arguments
            .containsKey("analyticsProductList")
        ) {
            throw IllegalArgumentException(
                "To navigate from ShoppingListDetail to ProductDetail you need to pass productId, contribution and isFeatured in a bundle objec"
            )
        }

        // The !! requires a non-null Parcelable. A key that is present but stores null passes the
        // containsKey check and then throws NullPointerException here.
        val productId = arguments.getParcelable<RetailerProductReference>("productId")!!
        val contribution = arguments.getDouble("contribution")
        val isFeatured = arguments.getBoolean("isFeatured")
        // Optional: a missing promotedCampaign key yields null, which is passed on to launch as it
        // is.
        val promotedCampaign = arguments.getParcelable<PromotedCampaign>("promotedCampaign")
        val analyticsProductList = arguments.getParcelable<AnalyticsProductListData>("analyticsProductList")!!
        // A missing index key yields 0, the default that getInt returns.
        val index = arguments.getInt("index")

        productDetailActivityLauncher.launch(activity, productId, contribution, isFeatured, promotedCampaign, analyticsProductList, index)
    }
}
