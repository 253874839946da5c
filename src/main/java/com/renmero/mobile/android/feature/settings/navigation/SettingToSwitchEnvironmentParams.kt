/*
 * Carries the fragment to navigate from and reports the shared SettingToSwitchEnvironmentRoute
 * instance as its route, the same object for every params instance.
 */
package com.renmero.mobile.android.feature.settings.navigation

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.navigation.Navigator

@StabilityInferred(parameters = 0)
internal class SettingToSwitchEnvironmentParams(val fragment: Fragment) : Navigator.Params {

    override val route: Navigator.Route
        get() = SettingToSwitchEnvironmentRoute.instance
}
