/*
 * Navigates from the manage-all-notifications fragment to marketing preferences using the
 * fragment's NavController and the shared navigateSafelyWithDirections helper.
 */
package com.renmero.mobile.android.feature.settings.navigation

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renmero.mobile.android.core.util.navigation.navigateSafelyWithDirections
import com.renmero.mobile.android.feature.settings.domain.model.MarketingSectionUI
import com.renmero.mobile.android.feature.settings.ui.managenotifications.ManageAllNotificationsFragmentDirections

@StabilityInferred(parameters = 1)
class ManageAllNotificationsToMarketingPreferencesLauncherImpl :
    ManageAllNotificationsToMarketingPreferencesLauncher {

    override fun navigateToMarketingPreferences(fragment: Fragment, marketingSection: MarketingSectionUI) {
        // This direction is built by the ManageAllNotificationsFragmentDirections class, not as an
        // action-only direction, so the marketing section goes along as a navigation argument. For
        // the action to resolve, the fragment has to sit in the graph that defines it.
        fragment.findNavController().navigateSafelyWithDirections(
            fragment = fragment,
            direction = ManageAllNotificationsFragmentDirections.actionToMarketingPreferences(marketingSection),
        )
    }
}
