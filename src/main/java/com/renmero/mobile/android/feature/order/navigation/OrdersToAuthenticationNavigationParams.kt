/*
 * Carries the fragment to navigate from when orders needs authentication, bound to
 * OrdersToAuthenticationRoute.
 */
package com.renmero.mobile.android.feature.order.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.R
import com.renmero.mobile.android.core.common.navigation.Navigator

class OrdersToAuthenticationNavigationParams(
    val fragment: Fragment
) : Navigator.Params {

    override val route: Navigator.Route
        get() = OrdersToAuthenticationRoute

    /**
     * Fixed for every instance; the navigator passes it on as onCancelPopTo.
     */
    val actionId: Int = R.id.action_orders_to_authentication
}
