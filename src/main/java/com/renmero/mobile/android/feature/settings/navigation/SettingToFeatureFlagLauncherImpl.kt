/*
 * Opens the feature-flag screen using an action-only direction with no arguments. It goes through
 * the fragment's NavController and the shared navigateSafelyWithDirections helper.
 */
package com.renmero.mobile.android.feature.settings.navigation

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.renmero.mobile.android.core.util.navigation.navigateSafelyWithDirections

@StabilityInferred(parameters = 1)
class SettingToFeatureFlagLauncherImpl : SettingToFeatureFlagLauncher {

    override fun navigateToFeatureFlags(fragment: Fragment) {
        fragment.findNavController().navigateSafelyWithDirections(fragment, ActionOnlyNavDirections(2131296377))
    }
}
