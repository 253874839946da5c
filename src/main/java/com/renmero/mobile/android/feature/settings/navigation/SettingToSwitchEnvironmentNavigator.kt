/*
 * Adapts a generic Navigator call to the switch-environment launcher. navigate accepts only
 * SettingToSwitchEnvironmentParams and throws IllegalArgumentException for any other type, then
 * forwards the fragment.
 */
package com.renmero.mobile.android.feature.settings.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.navigation.Navigator

@StabilityInferred(parameters = 0)
internal class SettingToSwitchEnvironmentNavigator(
    launcher: SettingToSwitchEnvironmentLauncherImpl,
) : Navigator {
    /**
     * Takes the concrete launcher and stores it under its interface type.
     */
    private val launcher: SettingToSwitchEnvironmentLauncher = launcher

    override fun navigate(params: Navigator.Params) {
        require(params is SettingToSwitchEnvironmentParams) {
            "SettingToSwitchEnvironmentNavigator requires SettingToSwitchEnvironmentParams"
        }

        launcher.navigateToSwitchEnvironment(params.fragment)
    }
}
