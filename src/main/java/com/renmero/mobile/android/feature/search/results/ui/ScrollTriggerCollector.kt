/*
 * Forwards each non-null scroll-triggered suggestion type to handleBuySuggestion and ignores
 * nulls.
 */
package com.renmero.mobile.android.feature.search.results.ui

import com.renmero.mobile.android.lib.search.suggestions.SuggestionType
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollTriggerCollector(private val viewModel: SearchResultsViewModel) : FlowCollector<SuggestionType?> {
    override suspend fun emit(value: SuggestionType?) {
        if (value != null) {
            viewModel.handleBuySuggestion(value)
        }
    }
}
