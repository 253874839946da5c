package com.renmero.mobile.android.feature.browse.ui.categories

import com.google.gson.Gson
import com.renmero.mobile.android.core.util.CrashlyticsUtil

/**
 * Holds only its Gson and CrashlyticsUtil dependencies and declares no members.
 */
class BrowseCategoriesArgumentsResolver(
    private val gson: Gson,
    private val crashlyticsUtil: CrashlyticsUtil,
)
