/*
 * Navigation params that carry the dialog's FragmentManager; the route getter always returns the
 * singleton DeviceRegistrationFailedDialogRoute.
 */
package com.renmero.mobile.android.lib.home.navigation

import androidx.fragment.app.FragmentManager
import com.renmero.mobile.android.core.common.navigation.Navigator

data class DeviceRegistrationFailedDialogParams(val fragmentManager: FragmentManager) : Navigator.Params {
    override val route: Navigator.Route
        get() = DeviceRegistrationFailedDialogRoute
}
