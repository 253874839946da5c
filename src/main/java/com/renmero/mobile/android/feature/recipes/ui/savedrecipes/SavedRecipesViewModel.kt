/*
 * Drives the saved-recipes screen. It loads saved recipes page by page from a use case into
 * Compose-observable state, and turns browse, card and assistant clicks into one-shot LiveData
 * events. It also sends analytics tagged with the current page-view id. The init block listens for
 * page-view records of the saved recipes page, registers for save/share completion, starts the
 * first load and binds the assistant delegate to the view model scope. Every analytics call is
 * skipped until the first page-view record arrives, and a finished save/share operation makes the
 * next load restart from offset zero.
 */
package com.renmero.mobile.android.feature.recipes.ui.savedrecipes

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.feature.recipes.analytics.RecipeItemAnalyticsMapper
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeAssistantButtonClickedEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeAssistantFlowOutClosedEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeItemImpressionEvent
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem
import com.renmero.mobile.android.feature.recipes.domain.usecase.GetSavedRecipesUseCase
import com.renmero.mobile.android.feature.recipes.ui.home.DynamicSaveAndShareUpdateObserver
import com.renmero.mobile.android.feature.recipes.ui.home.SaveAndShareOperationDoneCallback
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.IRecipeAssistantButtonViewModelDelegate
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantButtonViewModelDelegate
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantCallbacks
import com.renmero.mobile.android.feature.recipes.ui.savedrecipes.SavedRecipesViewModel.SavedRecipesViewModelEvent.NavigateToRecipeHomePage
import com.renmero.mobile.android.feature.recipes.ui.savedrecipes.SavedRecipesViewModel.SavedRecipesViewModelEvent.RecipeItemSelected
import com.renmero.mobile.android.feature.recipes.ui.savedrecipes.SavedRecipesViewModel.SavedRecipesViewModelEvent.ShowRecipeAssistant
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

internal class SavedRecipesViewModel @AssistedInject constructor(
    private val getSavedRecipesUseCase: GetSavedRecipesUseCase,
    private val analyticsManager: AnalyticsManager,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val analyticsMapper: RecipeItemAnalyticsMapper,
    dynamicSaveAndShareUpdateObserver: DynamicSaveAndShareUpdateObserver,
    private val recipeAssistantButtonViewModelDelegate: RecipeAssistantButtonViewModelDelegate,
) : ViewModel(), RecipeCardViewCallbacks, SaveAndShareOperationDoneCallback,
    RecipeAssistantCallbacks, IRecipeAssistantButtonViewModelDelegate by recipeAssistantButtonViewModelDelegate {
    /**
     * Starts as loading, and only this class can replace it; Compose recomposes on each assignment
     * because it is backed by mutableStateOf.
     */
    var state: SavedRecipesViewState by mutableStateOf<SavedRecipesViewState>(SavedRecipesLoading)
        private set
    val events: MutableLiveData<Event<SavedRecipesViewModelEvent>> = MutableLiveData()
    private val mutablePageViewIds = MutableStateFlow<UUID?>(null)
    val pageViewIds: StateFlow<UUID?> = mutablePageViewIds.asStateFlow()
    /**
     * Holds the same id as the flow above so click handlers can read it synchronously.
     */
    private var pageViewId: UUID? = null
    /**
     * Impressions already sent for the current page view; duplicates are found through the event's
     * equality.
     */
    private val trackedImpressions: HashSet<RecipeItemImpressionEvent> = hashSetOf()

    /**
     * Set by onOperationDone and cleared by the next load that reads it.
     */
    var forceReload: Boolean = false
        private set
    /**
     * Kept so a call made while a load is running can be dropped.
     */
    var loadJob: Job? = null

    init {
        pageViewEventReporterHelper.getPageViewIdStream().filter { it.pageId == PageId.SAVED_RECIPES }
            .onEach { pageViewRecord ->
                pageViewId = pageViewRecord.uuid
                // Clearing before publishing the new id lets impressions count once again for each
                // new page view.
                trackedImpressions.clear()
                mutablePageViewIds.emit(pageViewRecord.uuid)
            }
            .launchIn(viewModelScope)
        // Registers this view model as the SaveAndShareOperationDoneCallback, which sets
        // forceReload.
        dynamicSaveAndShareUpdateObserver.observe(viewModelScope, this)
        loadSavedRecipes()
        // bindScope is reached through the interface delegation to
        // recipeAssistantButtonViewModelDelegate.
        bindScope(viewModelScope)
    }

    fun loadSavedRecipes() {
        // Repeated onLoadMore calls during a load are ignored; a forceReload set meanwhile stays
        // pending until a later call.
        if (loadJob?.isActive == true) {
            // already something to load
            return
        }
        // With 50 items already shown and no forced reload, the offset is 50 and the next page is
        // appended; in any other case loading starts at 0.
        val offset = if (state !is SavedRecipesSuccess || forceReload) {
            0
        } else {
            (state as SavedRecipesSuccess).recipeItems.size
        }
        loadJob = viewModelScope.launch {
            // Pagination keeps the current list on screen, and only a first or forced load shows
            // the full loading state.
            if (state !is SavedRecipesSuccess || forceReload) {
                state = SavedRecipesLoading
            }
            if (forceReload) {
                forceReload = false
            }
            getSavedRecipesUseCase(SAVED_RECIPES_LOAD_LIMIT, offset)
                .onSuccess { loaded ->
                    val loadedItems = loaded.recipes
                    // A forced reload has just set the state to loading, so this cast yields null
                    // and the fresh page replaces the old list instead of being appended to it.
                    val recipesList = (state as? SavedRecipesSuccess)?.let { it.recipeItems + loadedItems } ?: loadedItems
                    // With a total of 120, the first page gives 50 items and shouldLoadMore true;
                    // after the third page the list holds 120 and shouldLoadMore becomes false.
                    state = SavedRecipesSuccess(
                        totalRecipes = loaded.totalRecipes,
                        recipeItems = recipesList,
                        shouldLoadMore = recipesList.size < loaded.totalRecipes,
                        paginationError = false,
                    )
                }
                .onFailure { throwable ->
                    Timber.e(throwable, "Failed to load saved recipes")
                    // A failure while a list is shown keeps that list and flags paginationError;
                    // with nothing loaded yet the screen switches to the error state.
                    state = (state as? SavedRecipesSuccess)?.let { stateSuccess ->
                        SavedRecipesSuccess(
                            totalRecipes = stateSuccess.totalRecipes,
                            recipeItems = stateSuccess.recipeItems,
                            shouldLoadMore = stateSuccess.shouldLoadMore,
                            paginationError = true
                        )
                    } ?: SavedRecipesError
                }

        }
    }

    override fun onBrowseRecipesClick() {
        events.value = Event(NavigateToRecipeHomePage)
    }

    override fun onLoadMore() {
        loadSavedRecipes()
    }

    override fun onButtonClicked() {
        // The event goes out without analytics when no page-view id has arrived yet.
        pageViewId?.let { pageViewId ->
            val event = RecipeAssistantButtonClickedEvent(
                pageViewId = pageViewId,
            )
            analyticsManager.sendEvent(event)
        }

        events.value = Event(ShowRecipeAssistant)
    }

    override fun onCardClick(recipeItem: RecipeItem, index: Int) {
        val pageViewId = pageViewId
        // The value returned by sendEvent becomes sourceEventId, or null when there is no
        // page-view id.
        val eventId = pageViewId?.let { id ->
            analyticsManager.sendEvent(
                analyticsMapper.createClickEvent(
                    pageViewId = id,
                    collectionId = null,
                    recipeItem = recipeItem,
                    analyticsListData = "SAVED_RECIPES: other",
                    index = index,
                    data = null,
                ),
            )
        }

        events.value = Event(
            RecipeItemSelected(
                recipeIdReference = recipeItem.recipeId,
                sourceEventId = eventId,
            ),
        )
    }

    override fun onCloseClicked() {
        pageViewId?.let { pageViewId ->
            val closeEvent = RecipeAssistantFlowOutClosedEvent(
                pageViewId = pageViewId,
            )
            analyticsManager.sendEvent(
                closeEvent,
            )
        }
        // Refreshes the assistant suggestions through the delegate once the assistant is closed.
        viewModelScope.launch {
            fetchSuggestions()
        }
    }

    /**
     * Forwards explicitly to the delegate, the same object the class delegates to.
     */
    override suspend fun fetchSuggestions() = recipeAssistantButtonViewModelDelegate.fetchSuggestions()

    /**
     * Starts no load itself; the next loadSavedRecipes call sees the flag and reloads from offset
     * zero.
     */
    override fun onOperationDone() {
        forceReload = true
    }

    override fun onAddClick(recipeItem: RecipeItem, index: Int) {
        // Without a page-view id nothing is recorded, not even in trackedImpressions.
        val pageViewId = pageViewId ?: return
        val impressionEvent = analyticsMapper.createImpressionEvent(
            pageViewId = pageViewId,
            recipe = recipeItem,
            collection = null,
            data = null,
            analyticsListData = "SAVED_RECIPES: other",
            index = index,
        )

        // add returns false for an equal event already recorded, so each impression is sent once
        // per page view.
        if (trackedImpressions.add(impressionEvent)) {
            analyticsManager.sendEvent(impressionEvent)
        }
    }

    companion object {
        /**
         * Used as the page size for each request and, through the loaded count, decides the next
         * offset.
         */
        private const val SAVED_RECIPES_LOAD_LIMIT = 50
    }

    @AssistedFactory
    interface Factory {
        /**
         * Takes no assisted arguments; every dependency comes from injection.
         */
        fun create(): SavedRecipesViewModel
    }

    /**
     * Each event is wrapped in Event before being posted to events.
     */
    sealed class SavedRecipesViewModelEvent {
        data object NavigateToRecipeHomePage : SavedRecipesViewModelEvent()

        data object BackToHomeEvent : SavedRecipesViewModelEvent()

        data object ShowRecipeAssistant : SavedRecipesViewModelEvent()

        data class RecipeItemSelected(
            val recipeIdReference: RecipeIdReference,
            val sourceEventId: UUID?,
        ) : SavedRecipesViewModelEvent()
    }
}
