/*
 * Adapts the generic Navigator to the order list by accepting only OrderListParams and passing
 * them unchanged to the launcher.
 */
package com.renmero.mobile.android.feature.order.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.order.navigator.OrderListLauncherImpl
import com.renmero.mobile.android.lib.order.navigation.OrderListParams

class OrderListNavigator(
    private val launcher: OrderListLauncherImpl,
) : Navigator {

    override fun navigate(params: Navigator.Params) {
        // Any other params type throws IllegalArgumentException here, before the launcher is
        // reached.
        require(params is OrderListParams) { "This navigator requires OrderListParams" }
        launcher.launchOrderList(params)
    }
}
