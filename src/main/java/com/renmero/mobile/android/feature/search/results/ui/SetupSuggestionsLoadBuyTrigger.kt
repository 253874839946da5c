/*
 * Connects the suggestion-type flow, filtered through BuyTriggerFlow, to BuyTriggerCollector.
 */
package com.renmero.mobile.android.feature.search.results.ui

internal suspend fun SearchResultsViewModel.setupSuggestionsLoadBuyTrigger() {
    val triggerFlow =
        BuyTriggerFlow(suggestionsState.getSuggestionTypeFlow(), this@setupSuggestionsLoadBuyTrigger)
    // The source is a StateFlow, so this suspends until cancelled.
    triggerFlow.collect(BuyTriggerCollector(this@setupSuggestionsLoadBuyTrigger))
}
