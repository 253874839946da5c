/*
 * Handles AccountSettingsToWallet by forwarding a fixed, argument-free navigation-graph action to
 * the inherited navigateToDirections helper, using the fragment that issued the request.
 */
package com.renmero.mobile.android.common.navigation.navigators

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import com.renmero.mobile.android.core.common.navigation.ChildNavigator
import com.renmero.mobile.android.core.common.navigation.OldNavigationRoute
import com.renmero.mobile.android.core.common.navigation.OldNavigator
import com.renmero.mobile.android.core.util.archcomponents.NavControllerProvider

@StabilityInferred(parameters = 1)
class WalletNavigator(
    navControllerProvider: NavControllerProvider,
) : GraphNavigator(navControllerProvider),
    ChildNavigator {
    override fun canNavigate(route: OldNavigationRoute) = route is OldNavigationRoute.AccountSettingsToWallet
    override fun navigate(params: OldNavigator.NavigationParams) {
        // A null fromFragment makes the !! throw, so callers must always supply the originating
        // fragment for this route.
        navigateToDirections(params.fromFragment!!, ActionOnlyNavDirections(2131296383))
    }
}
