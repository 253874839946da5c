/*
 * Moves the fragment's navigation controller along one of two argument-less actions through
 * navigateSafelyWithDirections, with the isComposable flag alone choosing which action.
 */
package com.renmero.mobile.android.feature.settings.navigation

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.renmero.mobile.android.core.util.navigation.navigateSafelyWithDirections

@StabilityInferred(parameters = 1)
internal class SettingToOrderLauncherImpl : SettingToOrderLauncher {

    override fun navigateToOrder(fragment: Fragment, isComposable: Boolean) = fragment.findNavController().navigateSafelyWithDirections(
        fragment,
        if (isComposable) {
            // A true flag picks this action and a false flag picks the one below, so callers
            // choose the destination only by the flag.
            ActionOnlyNavDirections(2131296382)
        } else {
            ActionOnlyNavDirections(2131296381)
        },
    )
}
