/*
 * Handles the AccountSettingsToExternalContactManagement route by starting
 * ExternalContactManagementActivity from the calling fragment.
 */
package com.renmero.mobile.android.common.navigation.navigators

import android.content.Intent

import com.renmero.mobile.android.core.common.navigation.ChildNavigator
import com.renmero.mobile.android.core.common.navigation.OldNavigationRoute
import com.renmero.mobile.android.core.common.navigation.OldNavigator
import com.renmero.mobile.android.feature.contactdetails.ui.ExternalContactManagementActivity

internal class ExternalContactManagementNavigator : ChildNavigator {

    override fun canNavigate(route: OldNavigationRoute) = route is OldNavigationRoute.AccountSettingsToExternalContactManagement

    override fun navigate(params: OldNavigator.NavigationParams) {
        // The !! throws NullPointerException when no fragment is given.
        val fromFragment = params.fromFragment!!
        // The Intent's context is the hosting activity, while the fragment itself starts the
        // Intent.
        fromFragment.startActivity(Intent(fromFragment.requireActivity(), ExternalContactManagementActivity::class.java))
    }
}
