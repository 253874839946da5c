/*
 * Fits menu campaign launches to the generic Navigator interface. It accepts only
 * MenuCampaignParams and hands them to the launcher together with their fromFragment.
 */
package com.renmero.mobile.android.feature.menucampaigns.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.menucampaigns.navigation.MenuCampaignLauncher
import com.renmero.mobile.android.lib.menucampaigns.navigation.MenuCampaignParams
import javax.inject.Inject

internal class MenuCampaignNavigator @Inject constructor(
    launcher: MenuCampaignLauncherImpl,
) : Navigator {

    /**
     * It is injected as the concrete implementation but held through the MenuCampaignLauncher
     * interface.
     */
    private val launcher: MenuCampaignLauncher = launcher

    override fun navigate(params: Navigator.Params) {
        // Any other Params type throws IllegalArgumentException with this message.
        require(params is MenuCampaignParams) {
            "MenuCampaignNavigator requires MenuCampaignParams"
        }
        launcher.launch(params.fromFragment, params)
    }
}
