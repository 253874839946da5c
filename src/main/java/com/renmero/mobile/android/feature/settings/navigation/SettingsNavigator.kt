/*
 * Adapts a generic Navigator call to SettingsLauncher. navigate requires SettingsParams, throwing
 * IllegalArgumentException for any other type, then passes fromFragment together with the same
 * params object.
 */
package com.renmero.mobile.android.feature.settings.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.settings.navigation.SettingsParams

@StabilityInferred(parameters = 0)
internal class SettingsNavigator(
    launcher: SettingsLauncherImpl,
) : Navigator {
    private val launcher: SettingsLauncher = launcher

    override fun navigate(params: Navigator.Params) {
        require(params is SettingsParams) { "SettingsNavigator requires SettingsParams" }

        launcher.navigateToSettings(params.fromFragment, params)
    }
}
