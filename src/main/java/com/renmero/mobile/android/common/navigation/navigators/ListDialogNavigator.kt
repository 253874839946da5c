/*
 * Opens the create-new-list dialog for the ListDialog route, passing an optional UUID from the
 * route arguments into the dialog's arguments before navigating through the inherited
 * GraphNavigator helper.
 */
package com.renmero.mobile.android.common.navigation.navigators

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.navigation.ChildNavigator
import com.renmero.mobile.android.core.common.navigation.OldNavigationRoute
import com.renmero.mobile.android.core.common.navigation.OldNavigator
import com.renmero.mobile.android.core.util.archcomponents.NavControllerProvider
import com.renmero.mobile.android.feature.shoppinglists.ui.newlist.CreateNewListDialogFragmentArgs
import java.util.UUID

@StabilityInferred(parameters = 1)
class ListDialogNavigator(
    navControllerProvider: NavControllerProvider,
) : GraphNavigator(navControllerProvider),
    ChildNavigator {
    override fun canNavigate(route: OldNavigationRoute) = route is OldNavigationRoute.ListDialog
    override fun navigate(params: OldNavigator.NavigationParams) {
        // The nullable cast lets a missing argument through as null, but a value that is not a
        // UUID throws; the second dialog argument is always passed as null here.
        val arg = CreateNewListDialogFragmentArgs(params.arguments as UUID?, null)
        navigateToDestination(params.fromFragment as Fragment, R.id.createNewListDialogFragment, arg.toBundle())
    }
}
