/*
 * Shows search-history suggestions for a recipe search field and sends one-shot navigation events
 * to the search results. When created, and on each searchForSuggestions call, it collects the
 * history use case's flow for the term. Each emitted list goes into a Compose state, and its size
 * goes into a StateFlow. A new term cancels the previous collection. saveSearchQuery runs the save
 * use case on its own, and navigateToSearchResults posts an event and then ignores repeat calls
 * for a short window.
 */
package com.renmero.mobile.android.feature.recipes.ui.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.feature.recipes.domain.usecase.GetRecipeSearchHistoryUseCase
import com.renmero.mobile.android.feature.recipes.domain.usecase.SaveRecipeSearchTermWhenUserLoggedInUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class RecipeSearchSuggestionsViewModel @Inject constructor(
    private val saveSearchTermUseCase: SaveRecipeSearchTermWhenUserLoggedInUseCase,
    private val getSearchHistoryUseCase: GetRecipeSearchHistoryUseCase,
) : ViewModel() {

    private val _navigationEvents = MutableLiveData<Event<RecipeSearchSuggestionsEvent.NavigateRecipeSearchEvent>>()
    val navigationEventsView: LiveData<Event<RecipeSearchSuggestionsEvent.NavigateRecipeSearchEvent>> = _navigationEvents

    /**
     * Kept internal and mutable so code in the same module can write the term, while other callers
     * read it through searchTerm.
     */
    internal val searchTermLiveData = MutableLiveData("")
    val searchTerm: LiveData<String> = searchTermLiveData
    val suggestions: MutableState<List<String>> = mutableStateOf(emptyList())
    private val _suggestionCount = MutableStateFlow(0)
    val suggestionCountFlow: StateFlow<Int> = _suggestionCount.asStateFlow()

    private var suggestionsJob: Job? = null
    private var navigationJob: Job? = null

    init {
        // Collects history for the empty term so suggestions are available before the user types
        // anything.
        suggestionsJob = viewModelScope.launch {
            searchSuggestionsFlow("")
        }
    }

    private suspend fun searchSuggestionsFlow(searchTerm: String) {
        // Runs until the flow completes or the job is cancelled, and each emission replaces both
        // the whole list and the count.
        getSearchHistoryUseCase(searchTerm).collect {
            suggestions.value = it
            _suggestionCount.emit(it.size)
        }
    }

    fun saveSearchQuery(searchQuery: String) {
        viewModelScope.launch {
            saveSearchTermUseCase(searchQuery)
        }
    }

    fun searchForSuggestions(searchTerm: String) {
        // Cancelling first stops a slower, older term from overwriting the suggestions for the
        // newer term.
        suggestionsJob?.apply { if (isActive) cancel() }
        suggestionsJob = viewModelScope.launch {
            searchSuggestionsFlow(searchTerm)
        }
    }

    fun navigateToSearchResults(event: RecipeSearchSuggestionsEvent.NavigateRecipeSearchEvent) {
        // While the previous job is still in its delay the call is dropped, so two taps 500 ms
        // apart produce one event.
        if (navigationJob?.isActive == true) {
            return
        }
        navigationJob = viewModelScope.launch {
            _navigationEvents.value = Event(event)
            // avoid multiple navigation calls
            delay(DEBOUNCE_DURATION)
        }
    }

    sealed class RecipeSearchSuggestionsEvent {
        data class NavigateRecipeSearchEvent(val searchQuery: String, val recipeSearchSource: String) : RecipeSearchSuggestionsEvent()
    }

    companion object {
        /**
         * Milliseconds; the navigation job stays active this long, which sets the window in which
         * repeat navigation calls are ignored.
         */
        private const val DEBOUNCE_DURATION = 2000L
    }
}
