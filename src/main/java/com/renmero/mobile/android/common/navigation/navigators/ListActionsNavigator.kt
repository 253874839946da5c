/*
 * Handles the ListActions route by opening the shopping list actions destination. The list id,
 * list name and page view id are carried over from the route's arguments into a Safe Args bundle.
 */
package com.renmero.mobile.android.common.navigation.navigators

import androidx.fragment.app.Fragment

import com.renmero.mobile.android.core.common.navigation.ChildNavigator
import com.renmero.mobile.android.core.common.navigation.OldNavigationRoute
import com.renmero.mobile.android.core.common.navigation.OldNavigator
import com.renmero.mobile.android.core.util.archcomponents.NavControllerProvider
import com.renmero.mobile.android.feature.shoppinglists.ui.actions.ShoppingListActionsFragmentArgs
import com.renmero.mobile.android.feature.shoppinglists.ui.list.ShoppingListsFragment

class ListActionsNavigator(navControllerProvider: NavControllerProvider) : GraphNavigator(navControllerProvider), ChildNavigator {

    override fun canNavigate(route: OldNavigationRoute) = route is OldNavigationRoute.ListActions

    override fun navigate(params: OldNavigator.NavigationParams) {
        // The arguments must be ShoppingListActionsArgs, or the cast throws, and only their first
        // three components are destructured.
        val (listId, listName, pageViewId) = params.arguments as ShoppingListsFragment.ShoppingListActionsArgs
        // Navigation goes by destination id rather than by an action, and the three values are
        // rebuilt as ShoppingListActionsFragmentArgs and turned into a Bundle.
        navigateToDestination(
            params.fromFragment as Fragment,
            R.id.shoppingListActionsFragment,
            ShoppingListActionsFragmentArgs(listId, listName, pageViewId).toBundle()
        )
    }
}
