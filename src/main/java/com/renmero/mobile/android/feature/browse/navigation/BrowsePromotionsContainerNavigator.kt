/*
 * Adapts the generic Navigator interface to the promotions container launcher by passing on the
 * fragment and category from matching params.
 */
package com.renmero.mobile.android.feature.browse.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.browse.navigation.BrowsePromotionsContainerLauncher
import com.renmero.mobile.android.lib.browse.navigation.BrowsePromotionsContainerParams

class BrowsePromotionsContainerNavigator(
    private val launcher: BrowsePromotionsContainerLauncher,
) : Navigator {
    override fun navigate(params: Navigator.Params) {
        // Only BrowsePromotionsContainerParams are accepted; any other Params subtype throws
        // IllegalArgumentException and is not ignored.
        if (params is BrowsePromotionsContainerParams) {
            launcher.launch(params.fragment, params.category)
        } else {
            throw IllegalArgumentException("BrowseCategoriesNavigator requires BrowseCategoriesParams")
        }
    }
}
