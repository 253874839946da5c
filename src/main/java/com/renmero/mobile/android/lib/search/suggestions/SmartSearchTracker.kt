/*
 * Takes query changes and submissions, and exposes the current SuggestionType both as a value and
 * as a StateFlow.
 */
package com.renmero.mobile.android.lib.search.suggestions

import kotlinx.coroutines.flow.StateFlow

interface SmartSearchTracker {
    fun onQueryChanged(query: String)
    fun onSearchSubmitted(query: String)
    fun getSuggestionType(): SuggestionType
    fun getSuggestionTypeFlow(): StateFlow<SuggestionType>
}
