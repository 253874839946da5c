/*
 * Carries the calling fragment, the chosen product, the list analytics data and its index as
 * navigation params routed to OrderDetailsToProductDetailsRoute, compared and hashed by value over
 * all four fields.
 */
package com.renmero.mobile.android.lib.orderdetails.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.navigation.Navigator

class OrderDetailsToProductDetailsParams(
    val fragment: Fragment,
    val product: ProductItem,
    val analyticsData: AnalyticsProductListData,
    val index: Int
) : Navigator.Params {

    override val route: Navigator.Route
        get() = OrderDetailsToProductDetailsRoute

    /**
     * Two params are equal only when the fragment, product, analytics data and index all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderDetailsToProductDetailsParams) return false

        if (fragment != other.fragment) return false
        if (product != other.product) return false
        if (analyticsData != other.analyticsData) return false
        if (index != other.index) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fragment.hashCode()
        result = 31 * result + product.hashCode()
        result = 31 * result + analyticsData.hashCode()
        // The index is added as is because an Int is its own hash; for example, a running result
        // of 10 and an index of 3 give 31 × 10 + 3 = 313.
        result = 31 * result + index
        return result
    }

    override fun toString(): String {
        return "OrderDetailsToProductDetailsParams(fragment=$fragment, product=$product, " +
            "analyticsData=$analyticsData, index=$index)"
    }
}
