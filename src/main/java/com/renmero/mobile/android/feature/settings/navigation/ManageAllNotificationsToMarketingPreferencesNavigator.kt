/*
 * Routes the generic Navigator call to the marketing-preferences launcher. It passes on both the
 * fragment and the marketing section from the matching params type.
 */
package com.renmero.mobile.android.feature.settings.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.navigation.Navigator

@StabilityInferred(parameters = 0)
class ManageAllNotificationsToMarketingPreferencesNavigator(
    launcher: ManageAllNotificationsToMarketingPreferencesLauncherImpl,
) : Navigator {

    private val launcher: ManageAllNotificationsToMarketingPreferencesLauncher = launcher

    override fun navigate(params: Navigator.Params) {
        // If the params are of another type, requireNotNull throws IllegalArgumentException with
        // this message. After the check, params is smart-cast, so fragment and marketingSection
        // can be read.
        requireNotNull(params as? ManageAllNotificationsToMarketingPreferencesParams) {
            "ManageAllNotificationsToMarketingPreferencesNavigator requires ManageAllNotificationsToMarketingPreferencesParams"
        }

        launcher.navigateToMarketingPreferences(params.fragment, params.marketingSection)
    }
}
