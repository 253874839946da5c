/*
 * Adapts the generic Navigator contract to the product details launcher: navigate checks the
 * parameter type, then unpacks the four fields and passes them as separate arguments.
 */
package com.renmero.mobile.android.feature.orderdetails.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.order.navigator.OrderDetailsToProductDetailsLauncherImpl
import com.renmero.mobile.android.lib.orderdetails.navigation.OrderDetailsToProductDetailsParams

class OrderDetailsToProductDetailsNavigator(
    orderDetailsToProductDetailsLauncher: OrderDetailsToProductDetailsLauncherImpl
) : Navigator {

    /**
     * Held as the interface type, so this class calls only launch on it.
     */
    private val orderDetailsToProductDetailsLauncher: OrderDetailsToProductDetailsLauncher =
        orderDetailsToProductDetailsLauncher

    override fun navigate(params: Navigator.Params) {
        // Any other Params type throws IllegalArgumentException here and the launcher is not
        // called; afterwards params is smart-cast so its fields can be read.
        require(params is OrderDetailsToProductDetailsParams) {
            "This navigator requires OrderDetailsToProductDetailsNavigationParams"
        }

        // Arguments go in the launcher's declared order: fragment, product, analytics data, then
        // index.
        orderDetailsToProductDetailsLauncher.launch(params.fragment, params.product, params.analyticsData, params.index)
    }
}
