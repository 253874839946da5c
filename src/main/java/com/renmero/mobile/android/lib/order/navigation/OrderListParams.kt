/*
 * Navigation params whose route is always OrderListRoute; fromFragment plays no part in choosing
 * the route.
 */
package com.renmero.mobile.android.lib.order.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.navigation.Navigator

data class OrderListParams(
    val fromFragment: Fragment,
) : Navigator.Params {
    override val route: Navigator.Route
        get() = OrderListRoute
}
