/*
 * Loads search results for one term into a Compose state holder. Each successful load is appended
 * to the recipes already shown. A failure either sets a pagination-error flag or shows a full
 * error state. A stream of page-view ids, filtered to the recipe search page, sets the id that
 * every analytics event needs, resets impression tracking and republishes the id through
 * stateFlow. UI callbacks send analytics only once that id exists and post one-shot events through
 * LiveData, while recipe assistant behaviour is delegated and bound to viewModelScope after the
 * first load starts.
 */
package com.renmero.mobile.android.feature.recipes.ui.search

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeAssistantButtonClickedEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeAssistantFlowOutClosedEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeItemImpressionEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeSearchViewEvent
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem
import com.renmero.mobile.android.feature.recipes.domain.usecase.GetRecipeSearchResultsUseCase
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.IRecipeAssistantButtonViewModelDelegate
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantButtonViewModelDelegate
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantCallbacks
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.events.PageEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Created through the assisted Factory with the search term and source. The assistant button
 * members not overridden here are forwarded to the delegate.
 */
class RecipeSearchResultsViewModel @AssistedInject constructor(
    @Assisted private val searchTerm: String,
    @Assisted val recipeSearchSource: String,
    private val getRecipeSearchResults: GetRecipeSearchResultsUseCase,
    private val analyticsManager: AnalyticsManager,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val analyticsMapper: RecipeSearchResultsAnalyticsMapper,
    private val recipeAssistantButtonViewModelDelegate: RecipeAssistantButtonViewModelDelegate
) : ViewModel(),
    RecipeSearchCallbacks,
    RecipeAssistantCallbacks,
    IRecipeAssistantButtonViewModelDelegate by recipeAssistantButtonViewModelDelegate {

    /**
     * Kept so that a load request arriving while another is still running can be dropped.
     */
    private var loadJob: Job? = null

    /**
     * Starts as loading. Compose reads this holder, so every assignment below redraws the screen.
     */
    private val state = mutableStateOf<RecipeSearchResultViewState>(RecipeSearchLoading)

    internal fun getState(): RecipeSearchResultViewState = state.value

    val events = MutableLiveData<Event<RecipeSearchResultsViewModelEvent>>()

    /**
     * Holds the latest search-page page-view id and stays null until the first one arrives.
     */
    private val _stateFlow = MutableStateFlow<UUID?>(null)

    val stateFlow: StateFlow<UUID?> = _stateFlow.asStateFlow()

    /**
     * Stays null until a matching page view is seen. Every analytics call below is skipped while
     * it is null.
     */
    private var pageViewId: UUID? = null

    // Impressions already reported for the current page view
    private val trackedImpressions = HashSet<RecipeItemImpressionEvent>()

    init {
        // Collected in viewModelScope, so collection stops when the view model is cleared.
        pageViewEventReporterHelper.getPageViewIdStream()
            .filter { it.pageId == PageId.RECIPES_SEARCH_PAGE }
            .onEach {
                // Must be set before trackSearchView runs, because that method sends nothing
                // without an id.
                pageViewId = it.uuid
                trackSearchView()
                // Clearing lets a recipe already reported under the previous page view be reported
                // again under the new one.
                trackedImpressions.clear()
                _stateFlow.emit(it.uuid)
            }
            .launchIn(viewModelScope)

        loadSearchResults()
        bindScope(viewModelScope)
    }

    /**
     * Sends the search view event only when results are shown and a page-view id exists. It is
     * called both on a new page view and after the first successful load, so whichever of the two
     * happens last is the one that sends it.
     */
    private fun trackSearchView() {
        val state = getState()
        (state as? RecipeSearchSuccess)?.let {
            val searchResultsCount = it.totalRecipes
            pageViewId?.let { pageViewId ->
                analyticsManager.sendEvent(
                    RecipeSearchViewEvent(
                        pageViewId,
                        searchTerm,
                        recipeSearchSource,
                        searchResultsCount
                    )
                )
            }
        }
    }


    fun loadSearchResults() {
        // A call made while a load is active returns at once and starts no second request.
        if (loadJob?.isActive == true) return

        // Counts the recipes already shown, or 0 before any success. With 20 shown, 20 is passed
        // below.
        val currentRecipesCount =
            (getState() as? RecipeSearchSuccess)?.recipeSearchList?.size ?: 0

        loadJob = viewModelScope.launch {
            getRecipeSearchResults(
                query = searchTerm,
                page = 50,
                pageSize = currentRecipesCount
            ).onSuccess { recipeSearchResult ->
                val wasLoading = getState() is RecipeSearchLoading
                // Results are appended, not replaced. For example, 20 old plus 20 new gives 40
                // rows; with totalRecipes 55 showLoadMore stays true, and once the list reaches 55
                // it becomes false.
                val oldRecipeResults =
                    (getState() as? RecipeSearchSuccess)?.recipeSearchList
                        ?: emptyList()
                val newRecipeResults = recipeSearchResult.recipeSearchList
                val combinedRecipeList = oldRecipeResults + newRecipeResults
                val totalRecipes = recipeSearchResult.totalRecipes

                state.value = RecipeSearchSuccess(
                    totalRecipes = totalRecipes,
                    recipeSearchList = combinedRecipeList,
                    showLoadMore = combinedRecipeList.size < totalRecipes,
                    searchTerm = searchTerm,
                    paginationError = false
                )

                // Only a success that leaves the loading state sends a view event. Later appended
                // pages do not.
                if (wasLoading) {
                    trackSearchView()
                }
            }.onFailure { t ->
                Timber.e(t, "Failed to load recipe search details")

                // If results are already shown, they are kept and only the pagination error flag
                // is set. Otherwise the whole screen switches to the error state for this term.
                val errorState =
                    (getState() as? RecipeSearchSuccess)?.copy(paginationError = true)
                        ?: RecipeSearchError(searchTerm)

                state.value = errorState
            }
        }
    }

    /**
     * Forwarded explicitly because this class overrides the member that delegation would otherwise
     * supply.
     */
    override suspend fun fetchSuggestions() {
        recipeAssistantButtonViewModelDelegate.fetchSuggestions()
    }

    /**
     * Posts the selection event first, then sends a click event carrying the item's list position
     * when a page-view id exists.
     */
    override fun onAddToBasket(recipeItem: RecipeItem, index: Int) {
        events.value = Event(RecipeSearchResultsViewModelEvent.RecipeItemSelected(recipeItem))
        pageViewId?.let { uuid ->
            analyticsManager.sendEvent(
                analyticsMapper.recipeItemAnalyticsMapper.createClickEvent(
                    pageViewId = uuid,
                    collectionId = null,
                    recipeItem = recipeItem,
                    analyticsListData = RECIPE_SEARCH_RESULTS,
                    index = index,
                    data = null,
                )
            )
        }
    }

    /**
     * Only requests another load, which the guard in loadSearchResults drops if one is still
     * running.
     */
    override fun onSearchCleared() {
        loadSearchResults()
    }

    /**
     * Sends an input focus page event, then asks the screen to open the search input.
     */
    override fun onSearchSubmitted() {
        pageViewId?.let { uuid ->
            analyticsManager.sendEvent(
                PageEvent(
                    pageViewId = uuid,
                    type = PageEvent.Type(
                        name = "RECIPE_SEARCH_INPUT_FOCUS",
                        description = "The Recipe Search Input Bar gained Focus"
                    ),
                    attributes = emptyList(),
                )
            )
        }
        events.value = Event(RecipeSearchResultsViewModelEvent.NavigateToRecipeSearchEvent)
    }

    /**
     * The analytics event needs a page-view id, but the assistant is shown even without one.
     */
    override fun onButtonClicked() {
        pageViewId?.let {
            analyticsManager.sendEvent(RecipeAssistantButtonClickedEvent(it))
        }
        events.value = Event(RecipeSearchResultsViewModelEvent.ShowRecipeAssistant)
    }

    override fun bindScope(scope: CoroutineScope) {
        recipeAssistantButtonViewModelDelegate.bindScope(scope)
    }

    /**
     * Sends a browse-clicked page event and posts BrowseClickedEvent. Nothing is reloaded here.
     */
    override fun onRetry() {
        pageViewId?.let { uuid ->
            analyticsManager.sendEvent(
                PageEvent(
                    pageViewId = uuid,
                    type = PageEvent.Type(
                        name = "BROWSE_IN_RECIPE_SEARCH_CLICKED",
                        description = "User Clicked Browse Button in Recipe Search"
                    ),
                    attributes = emptyList(),
                )
            )
        }
        events.value = Event(RecipeSearchResultsViewModelEvent.BrowseClickedEvent)
    }

    /**
     * Reports the close, then refetches suggestions in a new coroutine, since fetchSuggestions
     * suspends and this callback does not.
     */
    override fun onCloseClicked() {
        pageViewId?.let { uuid ->
            analyticsManager.sendEvent(
                RecipeAssistantFlowOutClosedEvent(
                    pageViewId = uuid
                )
            )
        }
        viewModelScope.launch {
            fetchSuggestions()
        }
    }

    /**
     * Builds an impression event for the clicked recipe. It is sent at most once per page view for
     * each distinct event.
     */
    override fun onRecipeClick(recipeItem: RecipeItem, index: Int) {
        pageViewId?.let { uuid ->
            val recipeItemImpressionEvent = analyticsMapper.recipeItemAnalyticsMapper
                .createImpressionEvent(
                    pageViewId = uuid,
                    recipe = recipeItem,
                    collection = null,
                    data = null,
                    analyticsListData = RECIPE_SEARCH_RESULTS,
                    index = index,
                )
            // add returns false when an equal event is already in the set, so de-duplication
            // depends on the event's equality.
            if (trackedImpressions.add(recipeItemImpressionEvent)) {
                analyticsManager.sendEvent(recipeItemImpressionEvent)
            }
        }
    }

    override fun onNavigateBack() {
        loadSearchResults()
    }

    companion object {
        /**
         * List label passed to the analytics mapper for both click and impression events from this
         * screen.
         */
        private const val RECIPE_SEARCH_RESULTS = "RECIPES_SEARCH_PAGE: other"
    }

    /**
     * One-shot UI actions, each wrapped in Event before being posted to events.
     */
    sealed class RecipeSearchResultsViewModelEvent {
        data object NavigateToRecipeSearchEvent : RecipeSearchResultsViewModelEvent()
        data object ShowRecipeAssistant : RecipeSearchResultsViewModelEvent()
        data object BrowseClickedEvent : RecipeSearchResultsViewModelEvent()
        data class RecipeItemSelected(val recipeItem: RecipeItem) : RecipeSearchResultsViewModelEvent()
    }

    /**
     * Lets the caller supply the two assisted values while the remaining dependencies are
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(searchTerm: String, recipeSearchSource: String): RecipeSearchResultsViewModel
    }
}
