/*
 * Drives the search entry screen. Each typed term is debounced, then suggestions are fetched from
 * the repository and published as a SearchEntryState. When the request fails or returns nothing,
 * local history is shown instead. Submitting a search records performance data, saves the term and
 * emits a one-off navigation event on a separate shared flow. Each new term cancels the previous
 * lookup, so only the latest one survives the debounce.
 */
package com.renmero.mobile.android.feature.search.entry.viewmodel

import androidx.lifecycle.viewModelScope

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.performance.FirebasePerformanceMeter
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.time.TimeProvider
import com.renmero.mobile.android.feature.search.SearchSource
import com.renmero.mobile.android.feature.search.entry.model.SearchEntryRepository
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.performancemonitoring.PerformanceSDK
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.performance.PerformanceEvent

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.UUID

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

@Suppress("TooManyFunctions", "LongParameterList")
internal class SearchEntryViewModel @AssistedInject constructor(
    @Assisted private val viewId: UUID?,
    private val repository: SearchEntryRepository,
    private val preferenceStore: PreferenceStore,
    private val performanceMeter: FirebasePerformanceMeter,
    private val analyticsManager: AnalyticsManager,
    private val timeProvider: TimeProvider,
    private val performanceSDK: PerformanceSDK,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    config: Config,
) : AutoClearViewModel() {

    /**
     * Builds instances with a runtime page view id, which is used as pageViewId in performance
     * events.
     */
    @AssistedFactory
    interface Factory {
        fun create(viewId: UUID?): SearchEntryViewModel
    }

    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * Read once from config. Every lookup waits this long before querying.
     */
    private val debounceMillis: Long = config.searchDebounceMillis()

    /**
     * The pending debounced lookup, which is cancelled and replaced on every new term.
     */
    var searchJob: Job? = null

    /**
     * False until the term first changes after initialization. Nothing here resets it, so every
     * later request bypasses the cache.
     */
    private var bypassCache = false

    private val mutableState = MutableStateFlow(
        SearchEntryState(
            searchTerm = "",
            suggestions = emptyList(),
            searchSource = null,
            initialized = false,
        ),
    )

    val state = mutableState.asStateFlow()

    /**
     * With no replay and no buffer, emit waits for current collectors, and an event emitted with
     * no subscriber is lost.
     */
    private val mutableEvents = MutableSharedFlow<SearchEntryEvent>()

    val events = mutableEvents.asSharedFlow()

    private val pendingTerms = HashSet<String>()

    /**
     * On success, replaces the whole state with history for the term. On failure, the previous
     * state, including its old term, is kept.
     */
    private suspend fun fallbackToHistory(newSearchTerm: String) {
        repository.getLocalHistoryFallback(newSearchTerm).onSuccess { historyItems ->
            mutableState.value = SearchEntryState(
                searchTerm = newSearchTerm,
                suggestions = historyItems.suggestions,
                searchSource = historyItems.searchSource,
                initialized = true,
            )
        }
    }

    fun onNewSearchTerm(term: String) {
        Timber.d("New search term: '$term'")
        // Cancelling here is the debounce: typing a and then ab within debounceMillis cancels the
        // a job during its delay, so only ab is queried.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(debounceMillis)
            val state = mutableState.value

            // Before the first load, any term is queried with the cache allowed. After it, an
            // unchanged term is skipped and a changed term sets the bypass.
            if (state.initialized) {
                if (term == state.searchTerm) {
                    // search term didn't change - it's the same as existing state so do not search
                    return@launch
                }
                // search term changed - so we're fetching a new list of suggestions and caching needs to be ignored
                bypassCache = true
            }

            // The second argument is the negation of bypassCache, so it is true for the first
            // lookup and false once the term has changed.
            repository.getSuggestions(term, !bypassCache).let {
                pendingTerms.clear()
                it.onSuccess { suggestions ->
                    if (suggestions.hasSuggestions) {
                        // request succeeded and returned suggestions
                        mutableState.value = SearchEntryState(
                            searchTerm = term,
                            suggestions = suggestions.suggestions,
                            searchSource = suggestions.searchSource,
                            initialized = true,
                        )
                    } else {
                        // request succeeded without suggestions - show history instead
                        fallbackToHistory(term)
                    }
                }
                it.onFailure {
                    // request failed - show history instead
                    fallbackToHistory(term)
                }
            }
        }
    }

    /**
     * Sends a START performance event, tracks the search and stops the full-run trace
     * synchronously, then saves the term and emits navigation in coroutines.
     */
    fun onSearchSubmitted(searchTerm: String, searchSource: SearchSource, sourceEventId: UUID?) {
        analyticsManager.sendEvent(
            PerformanceEvent(
                pageViewId = viewId,
                timestamp = timeProvider.now(),
                type = PerformanceEvent.Type.Search(searchTerm),
                trigger = PerformanceEvent.Trigger.START,
            ),
        )
        performanceSDK.trackSearch(searchTerm)
        val traceName = getSearchTraceName()
        performanceMeter.stopTrace(traceName)
        // GlobalScope lets the save finish even if the navigation that follows clears this view
        // model.
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch {
            repository.saveNewSearchTerm(searchTerm)
        }
        viewModelScope.launch {
            mutableEvents.emit(
                SearchEntryEvent.NavigateToSearchResultsEvent(
                    searchTerm = searchTerm,
                    searchSource = searchSource,
                    sourceEventId = sourceEventId,
                ),
            )
        }
    }

    /**
     * Picks one of two trace names based on the current login state.
     */
    private fun getSearchTraceName(): String =
        if (preferenceStore.isLoggedIn()) {
            "searchPerformance_loggedin_fullrun"
        } else {
            "searchPerformance_loggedout_fullrun"
        }

    /**
     * One-off screen events, sent through events instead of state.
     */
    sealed class SearchEntryEvent {

        data class NavigateToSearchResultsEvent(
            val searchTerm: String,
            val searchSource: SearchSource,
            val sourceEventId: UUID?,
        ) : SearchEntryEvent()
    }
}
