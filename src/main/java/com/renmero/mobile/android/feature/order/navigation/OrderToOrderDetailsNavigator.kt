/*
 * Handles navigation to order details by checking that the params are
 * OrderToOrderDetailNavigationParams and forwarding each of their fields, unchanged and by name,
 * to the details fragment launcher.
 */
package com.renmero.mobile.android.feature.order.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.order.navigator.OrderDetailsFragmentLauncherImpl

class OrderToOrderDetailsNavigator(
    private val orderDetailFragmentLauncher: OrderDetailsFragmentLauncherImpl
) : Navigator {

    override fun navigate(params: Navigator.Params) {
        // A mismatched params type fails here with IllegalArgumentException, not later with a cast
        // error.
        require(params is OrderToOrderDetailNavigationParams) { "This navigator requires OrderToOrderDetailNavigationParams" }

        orderDetailFragmentLauncher.launchOrderDetail(
            fragment = params.fragment,
            orderRef = params.orderRef,
            source = params.source,
            sourcePageViewId = params.sourcePageViewId,
            isExternal = params.isExternal
        )
    }
}
