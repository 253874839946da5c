/*
 * Handles the StoreSelectorToHome and SettingsToHome routes by choosing the matching action into
 * the home graph and running it through GraphNavigator.navigateToDirections.
 */
package com.renmero.mobile.android.common.navigation.navigators

import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections

import com.renmero.mobile.android.core.common.navigation.ChildNavigator
import com.renmero.mobile.android.core.common.navigation.OldNavigationRoute
import com.renmero.mobile.android.core.common.navigation.OldNavigator
import com.renmero.mobile.android.core.util.archcomponents.NavControllerProvider

class HomeNavigator(navControllerProvider: NavControllerProvider) : GraphNavigator(navControllerProvider), ChildNavigator {

    override fun canNavigate(route: OldNavigationRoute) =
        route is OldNavigationRoute.StoreSelectorToHome || route is OldNavigationRoute.SettingsToHome

    override fun navigate(params: OldNavigator.NavigationParams) {
        // Since canNavigate admits only two routes, else stands for SettingsToHome, though any
        // other route passed here would also get the settings action.
        val directions = when (params.route) {
            is OldNavigationRoute.StoreSelectorToHome -> ActionOnlyNavDirections(R.id.action_storeSelectorFragment_to_homeGraph)
            else -> ActionOnlyNavDirections(R.id.action_settingsFragment_to_homeGraph)
        }

        // The store selector action is the one that GraphNavigator also uses to reset the graph's
        // start destination before navigating.
        navigateToDirections(params.fromFragment as Fragment, directions)
    }
}
