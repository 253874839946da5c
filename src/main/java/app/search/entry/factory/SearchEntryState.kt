/*
 * Immutable snapshot of the search screen: current term, its suggestions, and their source.
 */
package app.search.entry.factory

import com.renmero.mobile.android.feature.search.SearchSource

data class SearchEntryState(
    val searchTerm: String,
    val suggestions: List<String>,
    val searchSource: SearchSource
)
