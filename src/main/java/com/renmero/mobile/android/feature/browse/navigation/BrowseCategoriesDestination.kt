package com.renmero.mobile.android.feature.browse.navigation

import android.net.Uri
import com.google.gson.Gson
import com.renmero.mobile.android.feature.browse.ui.categories.BrowseCategoriesArgs

/**
 * Pairs the args with the Gson instance that encodes them into the route.
 */
data class BrowseCategoriesDestination(val gson: Gson, val args: BrowseCategoriesArgs) {
    /** The route of the categories screen with these args, JSON-encoded as one path segment. */
    val destName: String
        get() = "BrowseCategories/{args}".replace("{args}", Uri.encode(gson.toJson(args)))

    companion object
}
