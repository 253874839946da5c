/*
 * Implements that contract by moving the fragment's navigation controller along a single action
 * through navigateSafelyWithDirections, with no flag involved.
 */
package com.renmero.mobile.android.feature.settings.navigation

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.renmero.mobile.android.core.util.navigation.navigateSafelyWithDirections

@StabilityInferred(parameters = 1)
internal class SettingToSwitchEnvironmentLauncherImpl : SettingToSwitchEnvironmentLauncher {

    override fun navigateToSwitchEnvironment(fragment: Fragment) = fragment.findNavController().navigateSafelyWithDirections(
        fragment,
        ActionOnlyNavDirections(2131296374),
    )
}
