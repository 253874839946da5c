/*
 * Routes the orders-to-authentication case by requiring OrdersToAuthenticationNavigationParams,
 * then handing the params' fragment and action id to the authentication launcher, with the action
 * id used as the cancel target.
 */
package com.renmero.mobile.android.feature.order.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.login.navigation.AuthenticationFragmentLauncherImpl

internal class OrdersToAuthenticationNavigator(
    private val authenticationFragmentLauncher: AuthenticationFragmentLauncherImpl
) : Navigator {

    override fun navigate(params: Navigator.Params) {
        require(params is OrdersToAuthenticationNavigationParams) { "This navigator requires OrderToOrderDetailNavigationParams" }

        authenticationFragmentLauncher.launch(
            onCancelPopTo = params.actionId,
            fragment = params.fragment
        )
    }
}
