/*
 * Bundles the source fragment, the campaign and an optional campaign id as Navigator parameters.
 */
package com.renmero.mobile.android.lib.menucampaigns.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.menucampaigns.data.model.MenuCampaign

class MenuCampaignParams(
    val fromFragment: Fragment,
    val menuCampaign: MenuCampaign,
    val campaignId: String?
) : Navigator.Params {
    /**
     * Getter returns the one MenuCampaignRoute singleton on every access.
     */
    override val route: Navigator.Route
        get() = MenuCampaignRoute
}
