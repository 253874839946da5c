/*
 * Opens the browse container from a sending fragment with the given params.
 */
package com.renmero.mobile.android.lib.browse.navigation

import androidx.fragment.app.Fragment

interface BrowseContainerLauncher {

    fun launch(sender: Fragment, params: BrowseContainerParams)
}
