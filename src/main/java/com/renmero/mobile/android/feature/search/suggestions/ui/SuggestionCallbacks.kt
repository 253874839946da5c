/*
 * Declares the two events a suggestion button reports, an impression and a click, each with the
 * same four arguments.
 */
package com.renmero.mobile.android.feature.search.suggestions.ui

import com.renmero.mobile.android.feature.search.SearchSource
import com.renmero.mobile.android.feature.search.analytics.events.SearchSuggestionLocation

interface SuggestionCallbacks {

    /**
     * Called from the button's impression modifier, keyed by index and text, when that suggestion
     * registers as seen.
     */
    fun onSuggestionImpression(
        suggestion: String,
        index: Int,
        searchSource: SearchSource,
        searchSuggestionLocation: SearchSuggestionLocation,
    )

    fun onSuggestionClick(
        suggestion: String,
        index: Int,
        searchSource: SearchSource,
        searchSuggestionLocation: SearchSuggestionLocation,
    )
}
