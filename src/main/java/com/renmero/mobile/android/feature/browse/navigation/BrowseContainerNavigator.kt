/*
 * Adapts the generic Navigator to the browse container: it accepts only BrowseContainerParams and
 * hands them, with their fragment, to the launcher.
 */
package com.renmero.mobile.android.feature.browse.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.browse.navigation.BrowseContainerLauncher
import com.renmero.mobile.android.lib.browse.navigation.BrowseContainerParams

class BrowseContainerNavigator(
    private val launcher: BrowseContainerLauncher,
) : Navigator {

    override fun navigate(params: Navigator.Params) {
        // Any other Params type throws IllegalArgumentException; the check also smart-casts params
        // for the next line.
        require(params is BrowseContainerParams) { "BrowseContainerNavigator requires BrowseContainerParams" }
        launcher.launch(params.fragment, params)
    }
}
