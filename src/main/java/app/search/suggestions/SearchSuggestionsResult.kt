/*
 * Suggestion terms paired with the source type they came from.
 */
package app.search.suggestions

import com.renmero.mobile.android.feature.search.SearchSource

data class SearchSuggestionsResult(val suggestions: List<String>, val searchSource: SearchSource.Standard.Type)
