/*
 * Defines the browse container's navigation contract, which adds an onEvent handler for container
 * events to the category navigation contract.
 */
package com.renmero.mobile.android.feature.browse.ui.browsecontainer

import com.renmero.mobile.android.feature.browse.navigation.BrowseCategoryNavigation
import com.renmero.mobile.android.feature.browse.ui.browsecontainer.BrowseContainerViewModel.BrowseContainersEvent

internal interface BrowseContainerNavigation : BrowseCategoryNavigation {
    fun onEvent(event: BrowseContainersEvent)
}
