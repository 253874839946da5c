/*
 * Handles the SettingsToDeveloperOptions route by running the action from settings to developer
 * options, starting from the calling fragment, through GraphNavigator.navigateToDirections.
 */
package com.renmero.mobile.android.common.navigation.navigators

import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections

import com.renmero.mobile.android.core.common.navigation.ChildNavigator
import com.renmero.mobile.android.core.common.navigation.OldNavigationRoute
import com.renmero.mobile.android.core.common.navigation.OldNavigator
import com.renmero.mobile.android.core.util.archcomponents.NavControllerProvider

class DeveloperOptionsNavigator(navControllerProvider: NavControllerProvider) : GraphNavigator(navControllerProvider), ChildNavigator {

    override fun canNavigate(route: OldNavigationRoute) = route is OldNavigationRoute.SettingsToDeveloperOptions

    override fun navigate(params: OldNavigator.NavigationParams) {
        // The cast throws if fromFragment is null or is not a Fragment.
        val fromFragment = params.fromFragment as Fragment
        navigateToDirections(fromFragment, ActionOnlyNavDirections(R.id.action_settingsFragment_to_developerOptionsFragment))
    }
}
