/*
 * Holds the fragment to navigate from. Its route getter always returns the singleton
 * SettingToFeatureFlagRoute.
 */
package com.renmero.mobile.android.feature.settings.navigation

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.navigation.Navigator

@StabilityInferred(parameters = 0)
class SettingToFeatureFlagParams(
    val fragment: Fragment,
) : Navigator.Params {

    override val route: Navigator.Route
        get() = SettingToFeatureFlagRoute
}
