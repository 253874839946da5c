/*
 * Drives the screen for one recipe collection: it loads the collection through the use case,
 * exposes the result as Compose state, and turns card and assistant callbacks into navigation
 * events and analytics. Page view ids come from a shared stream filtered to this page, and each
 * new id resets the impression set and is re-emitted through viewStateFlow. Analytics are sent
 * only once a page view id is known. The collection-view event needs both a loaded collection and
 * an id, so both paths attempt it and it is sent by whichever finishes second.
 */
package com.renmero.mobile.android.feature.recipes.ui.collections

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.NotFoundException
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeAssistantButtonClickedEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeAssistantFlowOutClosedEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeCollectionViewEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeItemImpressionEvent
import com.renmero.mobile.android.feature.recipes.domain.RecipeCollection
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem
import com.renmero.mobile.android.feature.recipes.domain.usecase.GetRecipesCollectionDetailsUseCase
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.IRecipeAssistantButtonViewModelDelegate
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantButtonViewModelDelegate
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantCallbacks
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeCollectionIdReference
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import dagger.assisted.Assisted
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

class RecipesCollectionDetailsViewModel @AssistedInject constructor(
    @Assisted private val collectionIdReference: RecipeCollectionIdReference,
    private val getRecipesCollectionDetailsUseCase: GetRecipesCollectionDetailsUseCase,
    private val analyticsManager: AnalyticsManager,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val analyticsMapper: RecipesCollectionAnalyticsMapper,
    private val recipeAssistantButtonViewModelDelegate: RecipeAssistantButtonViewModelDelegate,
) : ViewModel(),
    RecipeCardViewCallbacks,
    RecipeAssistantCallbacks,
    IRecipeAssistantButtonViewModelDelegate by recipeAssistantButtonViewModelDelegate {
    /**
     * Held so that a repeated load request can be ignored while one is still running.
     */
    private var loadJob: Job? = null
    /**
     * Null until the first matching page view id arrives, and every analytics call below skips
     * sending while it is null.
     */
    private var pageViewId: UUID? = null

    /**
     * Starts as loading and is set back to loading at the start of every load run.
     */
    internal val viewState: MutableState<RecipesCollectionDetailsViewState> = mutableStateOf(RecipesCollectionDetailsLoading)
    val viewEvents: MutableLiveData<Event<RecipesCollectionDetailsViewModelEvent>> = MutableLiveData()

    /**
     * Holds the latest page view id for this page, or null before the first one.
     */
    private val mutableViewState: MutableStateFlow<UUID?> = MutableStateFlow(null)
    val viewStateFlow: StateFlow<UUID?> = mutableViewState.asStateFlow()

    // Impressions already sent during the current page view.
    private val sentImpressions = HashSet<RecipeItemImpressionEvent>()

    init {
        pageViewEventReporterHelper.getPageViewIdStream()
            .filter { it.pageId == PageId.RECIPES_COLLECTION_DETAILS }
            .onEach {
                pageViewId = it.uuid
                // Clearing here lets the same recipe be reported again under a new page view,
                // while repeats within one page view stay suppressed.
                sentImpressions.clear()
                mutableViewState.emit(it.uuid)

                // Covers the case where the collection finished loading before this id arrived.
                trackPageView()
            }
            .launchIn(viewModelScope)
        loadRecipesCollectionDetails()
        // Hands viewModelScope to the assistant button delegate, whose interface methods this
        // class exposes by delegation.
        bindScope(viewModelScope)
    }

    fun loadRecipesCollectionDetails() {
        // A call while a load is running is ignored. After a finished or failed load, a new call
        // starts over, so a retry after an error shows loading again.
        if (loadJob?.isActive == true) {
            return
        }
        loadJob = viewModelScope.launch {
            viewState.value = RecipesCollectionDetailsLoading
            getRecipesCollectionDetailsUseCase(collectionIdReference)
                .onSuccess {
                    viewState.value = RecipesCollectionDetailsSuccess(it)
                    // Sends the collection-view event now if a page view id is already known;
                    // otherwise the page-view stream handler sends it when the id arrives.
                    trackPageView()
                }.onFailure {
                    Timber.e(it, "Failed to load recipe details")
                    // NotFoundException maps to its own state, and every other failure maps to the
                    // generic error state.
                    viewState.value =
                        if (it is NotFoundException) {
                            RecipesCollectionDetailsNotFoundExceptionError
                        } else {
                            RecipesCollectionDetailsError
                        }
                }
        }
    }

    override fun onRecipeClick(recipeItem: RecipeItem, collectionTitle: String, listIndex: Int) {
        // The click is reported before the navigation event is emitted, with this recipe and its
        // list index.
        pageViewId?.let {
            analyticsManager.sendEvent(
                analyticsMapper.mapRecipeItemClick(
                    pageViewId = it,
                    collectionId = collectionIdReference.value,
                    recipeItem = recipeItem,
                    analyticsListData = "RECIPES_COLLECTION_DETAILS: other",
                    index = listIndex,
                    data = null,
                ),
            )
        }
        // Navigation is emitted even when no page view id exists and the click went unreported.
        viewEvents.value = Event(
            RecipesCollectionDetailsViewModelEvent.RecipeItemSelected(
                recipeItem.recipeId,
                RecipeCollection(collectionIdReference.value, collectionTitle),
            ),
        )
    }

    /**
     * Builds an impression for the recipe at listIndex and sends it only if an equal impression
     * has not already been sent during this page view. Before the first page view id, nothing is
     * built or sent.
     */
    override fun onRecipeAddClick(recipeItem: RecipeItem, collectionName: String, listIndex: Int) {
        pageViewId?.let {
            val recipeCollection = RecipeCollection(collectionIdReference.value, collectionName)
            val impression = analyticsMapper.recipeItemAnalyticsMapper.createImpressionEvent(
                pageViewId = it,
                recipe = recipeItem,
                collection = recipeCollection,
                data = null,
                analyticsListData = "RECIPES_COLLECTION_DETAILS: other",
                index = listIndex,
            )
            // add returns false for an impression equal to one already in the set, so a repeat
            // sends nothing.
            if (sentImpressions.add(impression)) {
                analyticsManager.sendEvent(impression)
            }
        }
    }

    override fun onCancel() {
        viewEvents.value = Event(RecipesCollectionDetailsViewModelEvent.NavigateToRecipeHomePage)
    }

    override fun onButtonClicked() {
        pageViewId?.let { analyticsManager.sendEvent(RecipeAssistantButtonClickedEvent(it)) }
        viewEvents.value = Event(RecipesCollectionDetailsViewModelEvent.ShowRecipeAssistant)
    }

    override fun onCloseClicked() {
        pageViewId?.let { analyticsManager.sendEvent(RecipeAssistantFlowOutClosedEvent(it)) }
        // The close event is sent before this fetch starts, and the fetch runs in viewModelScope,
        // so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            recipeAssistantButtonViewModelDelegate.fetchSuggestions()
        }
    }

    /**
     * One-off screen actions, posted through viewEvents wrapped in Event.
     */
    sealed class RecipesCollectionDetailsViewModelEvent {
        data class RecipeItemSelected(
            val recipeIdReference: RecipeIdReference,
            val recipeCollection: RecipeCollection,
        ) : RecipesCollectionDetailsViewModelEvent()

        data object NavigateToRecipeHomePage : RecipesCollectionDetailsViewModelEvent()
        data object ShowRecipeAssistant : RecipesCollectionDetailsViewModelEvent()
        data object BackToHomeEvent : RecipesCollectionDetailsViewModelEvent()
    }

    /**
     * Lets callers supply the collection id at creation while Dagger injects the other constructor
     * parameters.
     */
    @AssistedFactory
    interface Factory {
        fun create(collectionIdReference: RecipeCollectionIdReference): RecipesCollectionDetailsViewModel
    }

    /**
     * Sends the collection-view event only when the view state is success and a page view id is
     * set; otherwise it does nothing.
     */
    private fun trackPageView() {
        val currentViewState = viewState.value

        if (currentViewState is RecipesCollectionDetailsSuccess) {
            val collectionTitle = currentViewState.recipesCollectionDetails.collectionDetailsHeader.header
            // The count is sent as text, so a collection with 12 recipes gives recipeCount "12".
            val size = (viewState.value as? RecipesCollectionDetailsSuccess)?.recipesCollectionDetails?.recipesList?.size ?: 0
            pageViewId?.let {
                analyticsManager.sendEvent(
                    RecipeCollectionViewEvent(
                        collectionId = collectionIdReference.value,
                        collectionName = collectionTitle,
                        recipeCount = size.toString(),
                        pageViewId = it,
                    ),
                )
            }
        }
    }
}
