/*
 * Receives clicks and impressions of suggestions with their rank, along with submitted search
 * terms, from the search entry view.
 */
package com.renmero.mobile.android.feature.search.entry.view

internal interface SearchEntryCallbacks {
    fun onSuggestionClicked(suggestionRank: Int, suggestionTerm: String)
    fun onSuggestionShown(suggestionRank: Int, suggestionTerm: String)
    fun onSearchTermSubmitted(searchTerm: String)
}
