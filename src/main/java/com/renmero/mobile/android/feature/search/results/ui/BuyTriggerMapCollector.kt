/*
 * Filters suggestion-type updates before passing them downstream: it logs the inputs with the
 * screen state, then emits either the value itself or null.
 */
package com.renmero.mobile.android.feature.search.results.ui

import com.renmero.mobile.android.lib.search.suggestions.SuggestionType
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class BuyTriggerMapCollector(
    private val downstream: FlowCollector<SuggestionType?>,
    private val viewModel: SearchResultsViewModel
) : FlowCollector<SuggestionType?> {
    override suspend fun emit(value: SuggestionType?) {
        Timber.d(
            "Trigger from Suggestion Type update:\n - inputs: New Suggestion Type: $value" +
                "\n - screen: Used Search Term: ${viewModel.searchTerm}; Loaded Suggestion Type: ${viewModel.loadedSuggestionType}"
        )
        // Passes a follow-on suggestion for the current term only when nothing or a refined suggestion is loaded
        val triggeredValue = when {
            // The value is compared by equals against a FollowOn built from the current term; for
            // term "shoes", FollowOn("shoes") passes when loaded is Refined(...), but becomes null
            // when loaded is FollowOn.
            value == SuggestionType.FollowOn(viewModel.searchTerm) &&
                (viewModel.loadedSuggestionType == null || viewModel.loadedSuggestionType is SuggestionType.Refined) -> value
            else -> null
        }
        // Non-matching updates still emit, as null, so downstream always gets one value for each
        // input.
        downstream.emit(triggeredValue)
    }
}
