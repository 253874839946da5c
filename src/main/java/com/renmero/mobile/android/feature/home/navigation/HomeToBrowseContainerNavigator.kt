/*
 * Checks that incoming params are HomeToBrowseContainerParams, then forwards their fragment,
 * category and source event id to the browse launcher; any other params type throws
 * IllegalArgumentException.
 */
package com.renmero.mobile.android.feature.home.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.home.navigation.HomeToBrowseContainerParams
import javax.inject.Inject

internal class HomeToBrowseContainerNavigator @Inject constructor(
    launcher: HomeToBrowseContainerLauncherImpl
) : Navigator {
    /**
     * Held through the interface, though the concrete implementation is what gets injected.
     */
    private val launcher: HomeToBrowseContainerLauncher = launcher

    override fun navigate(params: Navigator.Params) {
        require(params is HomeToBrowseContainerParams) { "This navigator requires HomeToBrowseContainerParams" }
        launcher.launchBrowseContainer(params.fromFragment, params.category, params.sourceEventId)
    }
}
