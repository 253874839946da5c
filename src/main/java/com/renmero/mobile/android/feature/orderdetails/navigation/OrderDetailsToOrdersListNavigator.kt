/*
 * Adapts the generic Navigator contract to a fragment-based launcher: navigate checks the
 * parameter type, then hands only the fragment carried in those parameters to the launcher.
 */
package com.renmero.mobile.android.feature.orderdetails.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.order.navigator.OrderDetailsToOrdersFragmentLauncherImpl
import com.renmero.mobile.android.lib.orderdetails.navigation.OrdersDetailsToOrdersParams

class OrderDetailsToOrdersListNavigator(
    orderDetailsToOrdersFragmentLauncher: OrderDetailsToOrdersFragmentLauncherImpl
) : Navigator {

    /**
     * Held as the interface type, so this class reaches the launcher only through
     * launch(fragment).
     */
    private val orderDetailsToOrdersFragmentLauncher: OrderDetailsToOrdersFragmentLauncher =
        orderDetailsToOrdersFragmentLauncher

    override fun navigate(params: Navigator.Params) {
        // Any other Params type throws IllegalArgumentException here and the launcher is not
        // called; afterwards params is smart-cast so its fragment can be read.
        require(params is OrdersDetailsToOrdersParams) {
            "This navigator requires OrdersDetailsToOrderListV3NavigationParams"
        }

        orderDetailsToOrdersFragmentLauncher.launch(params.fragment)
    }
}
