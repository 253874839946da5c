/*
 * Adapts a generic Navigator call to the order launcher. navigate first checks that the params are
 * SettingToOrderParams. It then reads the COMPOSABLE_ORDERS flag and passes the result, with the
 * params' fragment, to the launcher.
 */
package com.renmero.mobile.android.feature.settings.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl

@StabilityInferred(parameters = 0)
internal class SettingToOrderNavigator(
    launcher: SettingToOrderLauncherImpl,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) : Navigator {
    /**
     * The constructor takes the concrete implementations but keeps them under their interface
     * types.
     */
    private val launcher: SettingToOrderLauncher = launcher
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    override fun navigate(params: Navigator.Params) {
        // Any other Params type throws IllegalArgumentException with this message before any
        // navigation.
        require(params is SettingToOrderParams) {
            "SettingToOrderNavigator requires SettingToOrderParams"
        }

        // The flag is read on every call, so a change in its value takes effect on the next
        // navigation.
        launcher.navigateToOrder(params.fragment, isFeatureEnabled(FeatureFlag.COMPOSABLE_ORDERS))
    }
}
