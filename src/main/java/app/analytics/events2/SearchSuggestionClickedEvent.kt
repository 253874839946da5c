/*
 * Suggestion text, typed input and its list position, with a nullable page view id.
 */
package app.analytics.events2

import java.util.UUID

data class SearchSuggestionClickedEvent(
    val pageViewId: UUID?,
    val searchSuggestion: String,
    val userInput: String,
    val positionInSuggestionList: Int,
)
