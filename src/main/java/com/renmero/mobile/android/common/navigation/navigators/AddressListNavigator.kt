/*
 * Handles the AccountSettingsToAddressList route by starting AddressListActivity from the activity
 * that hosts the calling fragment.
 */
package com.renmero.mobile.android.common.navigation.navigators

import android.content.Intent

import com.renmero.mobile.android.core.common.navigation.ChildNavigator
import com.renmero.mobile.android.core.common.navigation.OldNavigationRoute
import com.renmero.mobile.android.core.common.navigation.OldNavigator
import com.renmero.mobile.android.feature.address.book.ui.list.AddressListActivity

internal class AddressListNavigator : ChildNavigator {

    override fun canNavigate(route: OldNavigationRoute) = route is OldNavigationRoute.AccountSettingsToAddressList

    override fun navigate(params: OldNavigator.NavigationParams) {
        // The !! throws NullPointerException when the params carry no fragment.
        val fromFragment = params.fromFragment!!
        // The hosting activity serves both as the Intent's context and as the launcher.
        fromFragment.requireActivity().run { startActivity(Intent(this, AddressListActivity::class.java)) }
    }
}
