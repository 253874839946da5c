/*
 * Holds suggestion terms together with the standard search source that produced them, and
 * hasSuggestions is computed once at construction.
 */
package com.renmero.mobile.android.feature.search.entry.model

import com.renmero.mobile.android.feature.search.SearchSource

internal data class SearchSuggestionsResult(
    val suggestions: List<String>,
    val searchSource: SearchSource.Standard,
) {

    val hasSuggestions = suggestions.isNotEmpty()
}
