/*
 * Supplies search suggestions and stores typed search terms. getSuggestions chooses between a
 * remote autocomplete call for typed text and a remote primary, refined or follow-on call picked
 * by the smart search tracker. getLocalHistoryFallback builds the same kind of result from the
 * local history DAO. Every read runs on the IO dispatcher, wraps its outcome in a Result and tags
 * the list with the SearchSource type that produced it. saveNewSearchTerm writes into the history
 * table that the fallback later reads.
 */
package com.renmero.mobile.android.feature.search.entry.model

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.search.SearchSource
import com.renmero.mobile.android.feature.search.entry.model.database.dao.SearchHistoryDao
import com.renmero.mobile.android.feature.search.entry.model.database.entity.SearchHistory
import com.renmero.mobile.android.feature.search.entry.model.network.SearchSuggestionsRestClient
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.search.suggestions.SmartSearchTracker
import com.renmero.mobile.android.lib.search.suggestions.SuggestionType
import com.renmero.mobile.android.service.userconsent.api.UserConsent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

@OpenForTesting
internal class SearchEntryRepository(
    private val dao: SearchHistoryDao,
    private val restClient: SearchSuggestionsRestClient,
    private val config: Config,
    private val userConsent: UserConsent,
    private val smartSearchTracker: SmartSearchTracker,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val dispatchers: AppCoroutinesDispatchers,
) {
    /**
     * Called like a function with a flag. Both refined and follow-on requests pass the
     * PERSIST_SEARCH_TERM state to the REST client.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    suspend fun getSuggestions(
        query: String,
        skipAutocompleteSuggestions: Boolean
    ): Result<SearchSuggestionsResult> {
        // Cancellation is rethrown rather than wrapped, so a cancelled coroutine stops instead of
        // reporting a failed Result. Any other throwable, such as a network or DAO error, becomes
        // Result.failure.
        return try {
            Result.success(
                withContext(dispatchers.ioDispatcher) {
                    // Autocomplete is used only for a non-empty query that is not told to skip it
                    if (skipAutocompleteSuggestions || query.isEmpty()) {
                        // For example, with skipAutocompleteSuggestions false and query "", the
                        // tracker still decides. A Refined or FollowOn type carries its own term,
                        // which is sent in place of the empty query.
                        when (val type = smartSearchTracker.getSuggestionType()) {
                            is SuggestionType.Primary -> getPrimarySuggestions()
                            is SuggestionType.Refined -> getRefinedSuggestions(type)
                            is SuggestionType.FollowOn -> getFollowOnSuggestions(type)
                        }
                    } else {
                        getAutocompleteSuggestions(query)
                    }
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun getLocalHistoryFallback(
        query: String,
    ): Result<SearchSuggestionsResult> {
        return try {
            Result.success(
                withContext(dispatchers.ioDispatcher) {
                    // A non-empty query narrows history through searchByTerm, while an empty one
                    // returns the full history list unfiltered.
                    if (query.isNotEmpty()) {
                        getLocalSearchHistorySuggestions { dao.searchByTerm(query) }
                    } else {
                        getLocalSearchHistorySuggestions { dao.getAllHistory() }
                    }
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private suspend fun getLocalSearchHistorySuggestions(
        historyProvider: suspend () -> List<String>
    ): SearchSuggestionsResult {
        return SearchSuggestionsResult(
            historyProvider(),
            SearchSource.Standard(SearchSource.Standard.Type.HISTORIC_SEARCH),
        )
    }

    /**
     * Uses the same REST call as getPrimarySuggestions. It differs only in sending the typed term
     * instead of null and in the source tag.
     */
    private suspend fun getAutocompleteSuggestions(
        term: String?
    ): SearchSuggestionsResult {
        return SearchSuggestionsResult(
            restClient.getPrimarySuggestions(term, config.recentSearchesLimit),
            SearchSource.Standard(SearchSource.Standard.Type.AUTOCOMPLETE_SEARCH_SUGGESTION),
        )
    }

    private suspend fun getPrimarySuggestions(): SearchSuggestionsResult {
        return SearchSuggestionsResult(
            restClient.getPrimarySuggestions(typedText = null, config.recentSearchesLimit),
            SearchSource.Standard(SearchSource.Standard.Type.PRIMARY_SEARCH_SUGGESTION),
        )
    }

    private suspend fun getRefinedSuggestions(
        refined: SuggestionType.Refined
    ): SearchSuggestionsResult {
        return SearchSuggestionsResult(
            restClient.getRefinedSuggestions(
                refined.term,
                config.recentSearchesLimit,
                isFeatureEnabled(FeatureFlag.PERSIST_SEARCH_TERM)
            ),
            SearchSource.Standard(SearchSource.Standard.Type.REFINED_SEARCH_SUGGESTION),
        )
    }

    private suspend fun getFollowOnSuggestions(
        followOn: SuggestionType.FollowOn
    ): SearchSuggestionsResult {
        return SearchSuggestionsResult(
            restClient.getFollowOnSuggestions(
                followOn.term,
                config.recentSearchesLimit,
                isFeatureEnabled(FeatureFlag.PERSIST_SEARCH_TERM)
            ),
            SearchSource.Standard(SearchSource.Standard.Type.FOLLOW_ON_SEARCH_SUGGESTION),
        )
    }

    /**
     * Unlike the getters, this has no Result wrapper, so DAO errors reach the caller.
     */
    suspend fun saveNewSearchTerm(term: String) {
        withContext(dispatchers.ioDispatcher) {
            dao.insert(SearchHistory(term = term))
            // Counted after the insert, so the new term is included. With 13520 rows before
            // saving, the count becomes 13521, and clearAll removes everything, the new term too.
            val elementsInDatabase = dao.getCount()
            // The whole history is dropped once it grows past the limit
            if (elementsInDatabase > 13520) {
                dao.clearAll()
            }
        }
    }

    companion object
}
