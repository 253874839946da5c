/*
 * Forwards each non-null suggestion type from the buy trigger flow to handleBuySuggestion and
 * drops nulls.
 */
package com.renmero.mobile.android.feature.search.results.ui

import com.renmero.mobile.android.lib.search.suggestions.SuggestionType
import kotlinx.coroutines.flow.FlowCollector

internal class BuyTriggerCollector(private val viewModel: SearchResultsViewModel) : FlowCollector<SuggestionType?> {
    override suspend fun emit(value: SuggestionType?) {
        if (value != null) {
            viewModel.handleBuySuggestion(value)
        }
    }
}
