/*
 * Forwards the generic Navigator call to the account-settings launcher once the params prove to be
 * SettingToAccountSettingParams.
 */
package com.renmero.mobile.android.feature.settings.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.navigation.Navigator

@StabilityInferred(parameters = 0)
class SettingToAccountSettingNavigator(
    launcher: SettingToAccountSettingLauncherImpl,
) : Navigator {

    private val launcher: SettingToAccountSettingLauncher = launcher

    override fun navigate(params: Navigator.Params) {
        // Any other params type fails here with IllegalArgumentException. On success, params is
        // smart-cast so its fragment can be read.
        requireNotNull(params as? SettingToAccountSettingParams) {
            "SettingToAccountSettingNavigator requires SettingToAccountSettingParams"
        }

        launcher.navigateToAccountSetting(params.fragment)
    }
}
