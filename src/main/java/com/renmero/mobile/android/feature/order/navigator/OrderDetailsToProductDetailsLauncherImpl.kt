/*
 * Opens product details for an item listed in order details. It reads the product's current basket
 * quantity from BasketManager. It then builds the product details intent from that quantity, the
 * analytics data and the default quantity. The intent is started for a result under a fixed
 * request code, so the outcome comes back to the calling fragment.
 */
package com.renmero.mobile.android.feature.order.navigator

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.feature.orderdetails.navigation.OrderDetailsToProductDetailsLauncher
import com.renmero.mobile.android.feature.productdetails.navigation.ProductDetailActivityLauncherImpl
import com.renmero.mobile.core.basket.data.BasketManager

class OrderDetailsToProductDetailsLauncherImpl(
    private val basketManager: BasketManager,
    private val productDetailsActivityLauncher: ProductDetailActivityLauncherImpl
) : OrderDetailsToProductDetailsLauncher {

    override fun launch(
        fragment: Fragment,
        product: ProductItem,
        analyticsData: AnalyticsProductListData,
        defaultQuantity: Int
    ) {
        // requireActivity throws IllegalStateException if the fragment is not attached, so launch
        // must be called while it is.
        val activity = fragment.requireActivity()
        val productId = product.retailerProductId
        // Quantity is looked up by the retailer product id.
        val quantity = basketManager.getProductQuantity(productId.value)

        // The result is delivered to this fragment's onActivityResult, because the fragment starts
        // the activity rather than its host activity.
        fragment.startActivityForResult(
            productDetailsActivityLauncher.createIntent(activity, productId, quantity, false, true, null, analyticsData, defaultQuantity),
            REQUEST_CODE
        )
    }

    companion object {
        // Request code for the product details activity result
        private const val REQUEST_CODE = 101
    }
}
