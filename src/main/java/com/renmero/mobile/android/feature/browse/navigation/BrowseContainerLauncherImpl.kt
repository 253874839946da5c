/*
 * Opens the browse container destination from a fragment's nav controller, packing the params'
 * flags and uuid into BrowseContainerFragmentArgs.
 */
package com.renmero.mobile.android.feature.browse.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renmero.mobile.android.feature.browse.R
import com.renmero.mobile.android.feature.browse.ui.browsecontainer.BrowseContainerFragmentArgs
import com.renmero.mobile.android.lib.browse.navigation.BrowseContainerLauncher
import com.renmero.mobile.android.lib.browse.navigation.BrowseContainerParams

class BrowseContainerLauncherImpl : BrowseContainerLauncher {

    override fun launch(fragment: Fragment, params: BrowseContainerParams) {
        // The title is always empty here; only the tab (flags) and uuid come from params.
        val bundle = BrowseContainerFragmentArgs(tabIndex = params.flags, sourceEventId = params.uuid, title = "").toBundle()
        // Navigates by destination id with the args bundle, so the current graph must be able to
        // reach browse_container_fragment.
        fragment.findNavController().navigate(R.id.browse_container_fragment, bundle)
    }
}
