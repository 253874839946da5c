/*
 * Opens the menu campaigns destination by building a global navigation action from the launch
 * params and navigating with the given fragment's NavController.
 */
package com.renmero.mobile.android.feature.menucampaigns.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renmero.mobile.android.NavGraphMainDirections
import com.renmero.mobile.android.core.util.navigation.navigateSafelyWithDirections
import com.renmero.mobile.android.lib.menucampaigns.navigation.MenuCampaignLauncher
import com.renmero.mobile.android.lib.menucampaigns.navigation.MenuCampaignParams
import javax.inject.Inject

internal class MenuCampaignLauncherImpl @Inject constructor() : MenuCampaignLauncher {
    override fun launch(
        fragment: Fragment,
        params: MenuCampaignParams,
    ) {
        // A null campaignId is passed on as an empty string, so the destination cannot tell a
        // missing id from a blank one.
        val campaignId = params.campaignId ?: ""
        val action = NavGraphMainDirections.actionGlobalMenuCampaigns(params.menuCampaign, campaignId)
        // The NavController comes from the fragment argument, while params.fromFragment is passed
        // separately, so the two fragments can differ.
        fragment.findNavController().navigateSafelyWithDirections(params.fromFragment, action)
    }
}
