/*
 * Decides whether a scroll should trigger loading a suggestion: it logs the inputs and returns the
 * suggestion type only for a matching refined one.
 */
package com.renmero.mobile.android.feature.search.results.ui

import com.renmero.mobile.android.lib.search.suggestions.SuggestionType
import timber.log.Timber

internal fun scrollSuggestionType(scrolled: Boolean, suggestionType: SuggestionType?, viewModel: SearchResultsViewModel): SuggestionType? {
    Timber.d(
        "Trigger from Scroll:\n - inputs: New Scrolled: $scrolled ; New Suggestion Type: $suggestionType" +
            "\n - screen: Used Search Term: ${viewModel.searchTerm}; Loaded Suggestion Type: ${viewModel.loadedSuggestionType}"
    )
    return suggestionType.takeIf {
        // For term "shoes", scrolled true, Refined("shoes") and nothing loaded returns
        // Refined("shoes"); any loaded type gives null.
        scrolled && suggestionType == SuggestionType.Refined(viewModel.searchTerm) && viewModel.loadedSuggestionType == null
    }
}
