package com.renmero.mobile.android.feature.browse.ui.categories

import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.renmero.mobile.android.core.util.CrashlyticsUtil

/**
 * Holds only its Gson and CrashlyticsUtil dependencies and declares no members.
 */
class BrowseCategoriesArgumentsResolver(
    private val gson: Gson,
    private val crashlyticsUtil: CrashlyticsUtil,
) {

    /**
     * The arguments of the "BrowseCategories/{args}" route, JSON-encoded in its "args" argument. The
     * root tab has none, and arguments that do not decode are recorded and dropped: both give the
     * root categories.
     */
    fun resolve(savedStateHandle: SavedStateHandle): BrowseCategoriesArgs =
        savedStateHandle.get<String>("args")?.let { json ->
            try {
                gson.fromJson(json, BrowseCategoriesArgs::class.java)
            } catch (exception: JsonParseException) {
                crashlyticsUtil.recordException(exception)
                null
            }
        } ?: BrowseCategoriesArgs(viewedTagHistory = null)
}
