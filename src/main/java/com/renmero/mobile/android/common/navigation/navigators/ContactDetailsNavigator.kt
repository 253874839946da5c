/*
 * Handles the AccountSettingsToContactDetails route by starting ContactDetailsActivity from the
 * calling fragment.
 */
package com.renmero.mobile.android.common.navigation.navigators

import android.content.Intent

import com.renmero.mobile.android.core.common.navigation.ChildNavigator
import com.renmero.mobile.android.core.common.navigation.OldNavigationRoute
import com.renmero.mobile.android.core.common.navigation.OldNavigator
import com.renmero.mobile.android.feature.contactdetails.ui.ContactDetailsActivity

internal class ContactDetailsNavigator : ChildNavigator {

    override fun canNavigate(route: OldNavigationRoute) = route is OldNavigationRoute.AccountSettingsToContactDetails

    override fun navigate(params: OldNavigator.NavigationParams) {
        // The !! throws NullPointerException when no fragment is given.
        val fromFragment = params.fromFragment!!
        // The fragment launches the Intent, while its hosting activity serves only as the Intent's
        // context.
        fromFragment.startActivity(Intent(fromFragment.requireActivity(), ContactDetailsActivity::class.java))
    }
}
