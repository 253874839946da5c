/*
 * Maps the SettingsToOrders route onto a navigation-graph action and forwards it through the
 * inherited navigateToDirections helper.
 */
package com.renmero.mobile.android.common.navigation.navigators

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import com.renmero.mobile.android.core.common.navigation.ChildNavigator
import com.renmero.mobile.android.core.common.navigation.OldNavigationRoute
import com.renmero.mobile.android.core.common.navigation.OldNavigator
import com.renmero.mobile.android.core.util.archcomponents.NavControllerProvider

@StabilityInferred(parameters = 1)
class OrdersNavigator(
    navControllerProvider: NavControllerProvider,
) : GraphNavigator(navControllerProvider),
    ChildNavigator {
    override fun canNavigate(route: OldNavigationRoute) = route is OldNavigationRoute.SettingsToOrders
    override fun navigate(params: OldNavigator.NavigationParams) {
        // ActionOnlyNavDirections carries only the hard-coded action id and no arguments, so the
        // bundle handed on is empty; a null or non-Fragment fromFragment makes the cast throw.
        navigateToDirections(params.fromFragment as Fragment, ActionOnlyNavDirections(2131296381))
    }
}
