package com.renmero.mobile.android.feature.browse.navigation

import com.google.gson.Gson
import com.renmero.mobile.android.feature.browse.ui.categories.BrowseCategoriesArgs

/**
 * Pairs the args with the Gson instance that encodes them into the route.
 */
data class BrowseCategoriesDestination(val gson: Gson, val args: BrowseCategoriesArgs) {
    companion object
}
