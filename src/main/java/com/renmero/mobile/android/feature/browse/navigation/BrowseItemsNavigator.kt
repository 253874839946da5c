/*
 * Adapts the generic Navigator to the browse items screen, forwarding BrowseItemsParams and their
 * fragment to the launcher.
 */
package com.renmero.mobile.android.feature.browse.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.browse.navigation.BrowseItemsLauncher
import com.renmero.mobile.android.lib.browse.navigation.BrowseItemsParams

class BrowseItemsNavigator(
    private val launcher: BrowseItemsLauncher,
) : Navigator {

    override fun navigate(params: Navigator.Params) {
        // Input that is not BrowseItemsParams throws IllegalArgumentException before the launcher
        // is reached.
        require(params is BrowseItemsParams) { "BrowseItemsNavigator requires BrowseItemsParams" }
        launcher.launch(params.fragment, params)
    }
}
