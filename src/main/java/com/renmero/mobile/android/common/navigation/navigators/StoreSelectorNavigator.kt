/*
 * Serves two routes that reach the store selector in different ways. The plain settings route
 * navigates inside the graph through a fixed action, while the for-result route launches
 * StoreSelectorActivity with startActivityForResult so the caller can receive a result under its
 * request code. The branch is chosen from params.route, which should be one of the two routes that
 * canNavigate accepts.
 */
package com.renmero.mobile.android.common.navigation.navigators

import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import com.renmero.mobile.android.core.common.navigation.ChildNavigator
import com.renmero.mobile.android.core.common.navigation.OldNavigationRoute
import com.renmero.mobile.android.core.common.navigation.OldNavigator
import com.renmero.mobile.android.core.util.archcomponents.NavControllerProvider
import com.renmero.mobile.android.feature.storeselector.ui.StoreSelectorActivity

@StabilityInferred(parameters = 1)
class StoreSelectorNavigator(
    navControllerProvider: NavControllerProvider,
) : GraphNavigator(navControllerProvider),
    ChildNavigator {
    override fun canNavigate(route: OldNavigationRoute) = route is OldNavigationRoute.SettingsToStoreSelector || route is OldNavigationRoute.SettingsToStoreSelectorForResult
    override fun navigate(params: OldNavigator.NavigationParams) {
        // Any route other than SettingsToStoreSelector, including
        // SettingsToStoreSelectorForResult, takes the activity branch.
        val fromSettings = params.route is OldNavigationRoute.SettingsToStoreSelector
        val fragment = params.fromFragment
        if (fromSettings) {
            navigateToDirections(fragment as Fragment, ActionOnlyNavDirections(2131296347))
        } else {
            // With no requestCode, the for-result branch does nothing and no screen opens.
            params.requestCode?.let {
                with(StoreSelectorActivity) {
                    (fragment as Fragment).startActivityForResult(
                        Intent(fragment.context, StoreSelectorActivity::class.java).apply {
                            putExtra("EXTRA_USE_BACK_NAVIGATION", true)
                            putExtra("EXTRA_COME_FROM_CHANGE_STORE", true)
                        },
                        it,
                    )
                }
            }
        }
    }
}
