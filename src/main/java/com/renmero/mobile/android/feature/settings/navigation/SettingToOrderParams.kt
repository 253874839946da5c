/*
 * Carries the fragment to navigate from and reports the shared SettingToOrderRoute instance as its
 * route, so every params object returns the same route.
 */
package com.renmero.mobile.android.feature.settings.navigation

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.navigation.Navigator

@StabilityInferred(parameters = 0)
internal class SettingToOrderParams(val fragment: Fragment) : Navigator.Params {

    override val route: Navigator.Route
        get() = SettingToOrderRoute.instance
}
