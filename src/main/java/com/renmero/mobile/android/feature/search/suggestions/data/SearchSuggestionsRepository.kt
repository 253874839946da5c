/*
 * Fetches one page of search suggestions from the REST client and pairs it with a search source
 * that names the suggestion kind. loadSuggestions picks one of three loaders by SuggestionType.
 * Each loader calls its own client endpoint, rethrows cancellation, turns any other failure into
 * an empty list, and tags the result with its own SearchSource.Standard type.
 */
package com.renmero.mobile.android.feature.search.suggestions.data

import com.renmero.mobile.android.feature.search.SearchSource
import com.renmero.mobile.android.feature.search.entry.model.SearchSuggestionsResult
import com.renmero.mobile.android.feature.search.entry.model.network.SearchSuggestionsRestClient
import com.renmero.mobile.android.lib.search.suggestions.SuggestionType
import java.util.concurrent.CancellationException

internal class SearchSuggestionsRepository(private val restClient: SearchSuggestionsRestClient) {

    suspend fun loadPrimarySuggestions(page: Int): SearchSuggestionsResult {
        // Cancellation is passed on; any other failure yields no suggestions.
        val items = try {
            // The first argument is null, so no term is sent for primary suggestions.
            restClient.getPrimarySuggestions(null, page)
        } catch (e: CancellationException) {
            // This is caught before Throwable so the calling coroutine still stops when cancelled,
            // instead of carrying on with an empty list.
            throw e
        } catch (e: Throwable) {
            // A failed request returns a normal result, so callers cannot tell it apart from a
            // page that has no suggestions.
            emptyList()
        }
        val source = SearchSource.Standard(SearchSource.Standard.Type.PRIMARY_SEARCH_SUGGESTION)

        return SearchSuggestionsResult(
            suggestions = items,
            searchSource = source
        )
    }

    suspend fun loadRefinedSuggestions(type: SuggestionType.Refined, page: Int): SearchSuggestionsResult {
        val term = type.term

        val items = try {
            // Here the term comes first and null comes last, unlike the primary call.
            restClient.getRefinedSuggestions(term, page, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            emptyList()
        }

        val source = SearchSource.Standard(SearchSource.Standard.Type.REFINED_SEARCH_SUGGESTION)

        return SearchSuggestionsResult(
            suggestions = items,
            searchSource = source
        )
    }

    suspend fun loadFollowOnSuggestions(type: SuggestionType.FollowOn, page: Int): SearchSuggestionsResult {
        val term = type.term

        val items = try {
            restClient.getFollowOnSuggestions(term, page, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            emptyList()
        }

        val source = SearchSource.Standard(SearchSource.Standard.Type.FOLLOW_ON_SEARCH_SUGGESTION)

        return SearchSuggestionsResult(
            suggestions = items,
            searchSource = source
        )
    }

    suspend fun loadSuggestions(type: SuggestionType, page: Int): SearchSuggestionsResult {
        // This `when` has no else branch, so a new SuggestionType subtype will not compile until
        // it gets its own branch here.
        return when (type) {
            is SuggestionType.Primary -> loadPrimarySuggestions(page)
            is SuggestionType.Refined -> loadRefinedSuggestions(type, page)
            is SuggestionType.FollowOn -> loadFollowOnSuggestions(type, page)
        }
    }
}
