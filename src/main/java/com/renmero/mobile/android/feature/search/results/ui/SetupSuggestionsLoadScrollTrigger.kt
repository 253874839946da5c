/*
 * Runs suggestions for refined types once the user scrolls, joining scroll state and suggestion
 * type.
 */
package com.renmero.mobile.android.feature.search.results.ui

import kotlinx.coroutines.flow.combine

internal suspend fun SearchResultsViewModel.setupSuggestionsLoadScrollTrigger() {
    // combine waits for one value from each flow, then reruns on any change with the latest of
    // both.
    val triggerFlow = scrollFlow.combine(
        suggestionsState.getSuggestionTypeFlow()
    ) { scrolled, suggestionType -> scrollSuggestionType(scrolled, suggestionType, this@setupSuggestionsLoadScrollTrigger) }

    triggerFlow.collect(ScrollTriggerCollector(this@setupSuggestionsLoadScrollTrigger))
}
