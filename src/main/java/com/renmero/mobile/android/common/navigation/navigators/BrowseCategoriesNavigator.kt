/*
 * Handles the BrowseCategories route by going straight to the browse categories destination
 * through GraphNavigator, without an action and without arguments.
 */
package com.renmero.mobile.android.common.navigation.navigators

import androidx.fragment.app.Fragment

import com.renmero.mobile.android.core.common.navigation.ChildNavigator
import com.renmero.mobile.android.core.common.navigation.OldNavigationRoute
import com.renmero.mobile.android.core.common.navigation.OldNavigator
import com.renmero.mobile.android.core.util.archcomponents.NavControllerProvider

internal class BrowseCategoriesNavigator(navControllerProvider: NavControllerProvider) : GraphNavigator(navControllerProvider),
    ChildNavigator {

    override fun canNavigate(route: OldNavigationRoute) = route is OldNavigationRoute.BrowseCategories

    override fun navigate(params: OldNavigator.NavigationParams) {
        // The cast throws if fromFragment is null or is not a Fragment.
        val fragment = params.fromFragment as Fragment
        // Navigating by destination id skips the action check that navigateToDirections performs.
        navigateToDestination(fragment, R.id.browseCategoriesFragment, null)
    }
}
