/*
 * Implements the click and impression callbacks as no-ops, so suggestion UI can be composed
 * without any handling behind it.
 */
package com.renmero.mobile.android.feature.search.suggestions.ui

import com.renmero.mobile.android.feature.search.SearchSource
import com.renmero.mobile.android.feature.search.analytics.events.SearchSuggestionLocation

class PreviewSuggestionCallbacks : SuggestionCallbacks {
    /**
     * All arguments are ignored, and nothing is recorded or forwarded.
     */
    override fun onSuggestionClick(
        suggestion: String,
        index: Int,
        searchSource: SearchSource,
        location: SearchSuggestionLocation,
    ) {
        // do nothing
    }

    override fun onSuggestionImpression(
        suggestion: String,
        index: Int,
        searchSource: SearchSource,
        location: SearchSuggestionLocation,
    ) {
        // do nothing
    }
}
