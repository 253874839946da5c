/*
 * Adapts the suggestion-type StateFlow into a flow whose values are filtered by
 * BuyTriggerMapCollector against the view model's current search term.
 */
package com.renmero.mobile.android.feature.search.results.ui

import com.renmero.mobile.android.lib.search.suggestions.SuggestionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class BuyTriggerFlow(
    private val source: StateFlow<SuggestionType?>,
    private val viewModel: SearchResultsViewModel
) : Flow<SuggestionType?> {
    /**
     * Each collection subscribes to the source afresh, wrapping the caller's collector so every
     * source value passes the filter first.
     */
    override suspend fun collect(collector: FlowCollector<SuggestionType?>) {
        source.collect(BuyTriggerMapCollector(collector, viewModel))
    }
}
