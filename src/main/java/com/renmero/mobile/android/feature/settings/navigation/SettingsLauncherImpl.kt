/*
 * Navigates the fragment's controller to actionStartupMainFragmentToTabBarMainGraph through
 * navigateSafelyWithOptions. It passes params.isEnabled as a boolean argument.
 */
package com.renmero.mobile.android.feature.settings.navigation

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.renmero.mobile.android.core.util.navigation.navigateSafelyWithOptions
import com.renmero.mobile.android.lib.settings.navigation.SettingsParams

@StabilityInferred(parameters = 1)
internal class SettingsLauncherImpl : SettingsLauncher {

    /**
     * setPopUpTo with inclusive true also removes startupMainFragment itself from the back stack,
     * so pressing back does not return to it.
     */
    override fun navigateToSettings(fragment: Fragment, params: SettingsParams) =
        fragment.findNavController().navigateSafelyWithOptions(
            fragment = fragment,
            destId = R.id.actionStartupMainFragmentToTabBarMainGraph,
            args = Bundle().apply {
                // isEnabled is the only value copied from params. This key has to match the one
                // the destination reads.
                putBoolean("arg_navigateToOrders", params.isEnabled)
            },
            options = NavOptions.Builder()
                .setPopUpTo(R.id.startupMainFragment, true)
                .build(),
        )
}
