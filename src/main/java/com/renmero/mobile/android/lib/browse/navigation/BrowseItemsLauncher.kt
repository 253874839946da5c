/*
 * Opens the browse items screen from a sending fragment with the given params.
 */
package com.renmero.mobile.android.lib.browse.navigation

import androidx.fragment.app.Fragment

interface BrowseItemsLauncher {

    fun launch(sender: Fragment, params: BrowseItemsParams)
}
