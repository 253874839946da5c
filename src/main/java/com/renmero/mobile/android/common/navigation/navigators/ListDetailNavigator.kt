/*
 * Handles the ListDetail route by turning the route's arguments into the shopping list detail
 * screen's arguments and sending navigation to that destination through the inherited
 * GraphNavigator helper. canNavigate is the gate, and navigate assumes it has already returned
 * true for the same route.
 */
package com.renmero.mobile.android.common.navigation.navigators

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.navigation.ChildNavigator
import com.renmero.mobile.android.core.common.navigation.OldNavigationRoute
import com.renmero.mobile.android.core.common.navigation.OldNavigator
import com.renmero.mobile.android.core.common.reference.ListReference
import com.renmero.mobile.android.core.util.archcomponents.NavControllerProvider
import com.renmero.mobile.android.feature.shoppinglists.ui.ShoppingListDetailFragmentArgs

@StabilityInferred(parameters = 1)
class ListDetailNavigator(
    navControllerProvider: NavControllerProvider,
) : GraphNavigator(navControllerProvider),
    ChildNavigator {
    override fun canNavigate(route: OldNavigationRoute) = route is OldNavigationRoute.ListDetail
    override fun navigate(params: OldNavigator.NavigationParams) {
        // The arguments must be a non-null ListReference; any other value makes the cast throw
        // before navigation starts.
        val arg = ShoppingListDetailFragmentArgs(params.arguments as ListReference)
        navigateToDestination(params.fromFragment as Fragment, R.id.shoppingListDetailFragment, arg.toBundle())
    }
}
