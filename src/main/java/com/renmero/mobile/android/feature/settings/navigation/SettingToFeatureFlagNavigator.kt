/*
 * Forwards the generic Navigator call to the feature-flag launcher, but only for
 * SettingToFeatureFlagParams.
 */
package com.renmero.mobile.android.feature.settings.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.navigation.Navigator

@StabilityInferred(parameters = 0)
class SettingToFeatureFlagNavigator(
    launcher: SettingToFeatureFlagLauncherImpl,
) : Navigator {

    private val launcher: SettingToFeatureFlagLauncher = launcher

    override fun navigate(params: Navigator.Params) {
        // Params of another type throw IllegalArgumentException here. Matching params are
        // smart-cast so their fragment can be read.
        requireNotNull(params as? SettingToFeatureFlagParams) {
            "SettingToFeatureFlagNavigator requires SettingToFeatureFlagParams"
        }

        launcher.navigateToFeatureFlags(params.fragment)
    }
}
