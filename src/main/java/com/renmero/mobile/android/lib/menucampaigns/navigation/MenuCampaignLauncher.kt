/*
 * Functional interface, so a lambda can implement launching from a fragment with params.
 */
package com.renmero.mobile.android.lib.menucampaigns.navigation

import androidx.fragment.app.Fragment

fun interface MenuCampaignLauncher {
    fun launch(fragment: Fragment, params: MenuCampaignParams)
}
