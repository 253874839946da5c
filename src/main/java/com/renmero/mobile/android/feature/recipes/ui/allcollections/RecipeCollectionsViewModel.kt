/*
 * Drives the screen that lists all recipe collections: it loads pages of 50 collections through
 * the use case and appends each page to the Compose state. It also turns clicks into one-shot
 * navigation events plus analytics. The page view id comes from the reporter stream, filtered to
 * the collections list page, and click and impression analytics are skipped until it arrives. Each
 * new page view id clears the set of sent impressions, so an impression is reported once per page
 * view. Retry and load more share one loader, which ignores calls while a load is still running.
 */
package com.renmero.mobile.android.feature.recipes.ui.allcollections

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.feature.recipes.analytics.RecipeCollectionAnalyticsMapper
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeAssistantButtonClickedEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeAssistantFlowOutClosedEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeCollectionImpressionEvent
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeCollectionItem
import com.renmero.mobile.android.feature.recipes.domain.usecase.GetAllRecipeCollectionsUseCase
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.IRecipeAssistantButtonViewModelDelegate
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantButtonViewModelDelegate
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantCallbacks
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeCollectionIdReference
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
internal class RecipeCollectionsViewModel @Inject constructor(
    private val getAllRecipeCollections: GetAllRecipeCollectionsUseCase,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val analyticsManager: AnalyticsManager,
    private val analyticsMapper: RecipeCollectionAnalyticsMapper,
    recipeAssistantButtonViewModelDelegate: RecipeAssistantButtonViewModelDelegate,
) : ViewModel(),
    RecipeCollectionsCallbacks,
    RecipeAssistantCallbacks,
    IRecipeAssistantButtonViewModelDelegate by recipeAssistantButtonViewModelDelegate {

    /**
     * Starts as Loading. A failed first load gives Error, while a failed later load keeps the
     * Success list and only sets showLoadMoreError.
     */
    val state = mutableStateOf<RecipeCollectionsViewState>(RecipeCollectionsLoading)

    private val mutableEvents = MutableLiveData<Event<RecipeCollectionsPageEvent>>()
    val events: LiveData<Event<RecipeCollectionsPageEvent>> = mutableEvents

    /**
     * Kept so that loadAllRecipeCollections can skip a call while an earlier load is still active.
     */
    private var loadJob: Job? = null
    /**
     * Null until the filtered page view stream emits; click and impression analytics are dropped
     * while it is null.
     */
    private var pageViewId: UUID? = null

    private val mutablePageViewId = MutableStateFlow<UUID?>(null)
    val pageViewIdFlow: StateFlow<UUID?> = mutablePageViewId.asStateFlow()
    /**
     * Impressions already sent for the current page view. Duplicates are found through the event's
     * equality, and the set is cleared on each new page view id.
     */
    private val sentImpressions = HashSet<RecipeCollectionImpressionEvent>()

    init {
        pageViewEventReporterHelper
            .getPageViewIdStream()
            .filter { it.pageId == PageId.RECIPES_COLLECTIONS_LIST }
            .onEach {
                pageViewId = it.uuid
                // Cleared before the new id is published, so impressions in the new page view are
                // not suppressed by ones sent in the previous view.
                sentImpressions.clear()
                mutablePageViewId.emit(it.uuid)
            }
            .launchIn(viewModelScope)
        loadAllRecipeCollections()
        bindScope(viewModelScope)
    }

    private fun loadAllRecipeCollections() {
        // A second tap on retry or load more during a running load is ignored, so the same offset
        // is not fetched twice.
        if (loadJob?.isActive == true) return
        // The offset is the number of items already shown; for example, after one full page it is
        // 50, so the next request asks for items from 50 onward.
        val offset = when (val currentState = state.value) {
            is RecipeCollectionsSuccess -> currentState.recipeCollectionsList.size
            else -> 0
        }
        val limit = 50
        loadJob = viewModelScope.launch {
            getAllRecipeCollections(limit, offset)
                .onSuccess { recipeCollections ->
                val list = ((state.value as? RecipeCollectionsSuccess)?.recipeCollectionsList ?: emptyList()) + recipeCollections.collections
                state.value =
                    RecipeCollectionsSuccess(
                        recipeCollectionsList = list,
                        showLoadMore = list.size < recipeCollections.totalCollections,
                        showLoadMoreError = false,
                    )
            }.onFailure {
                Timber.e(it, "Failed to load recipe all collection details")
                // If items are already shown, they are kept and the load-more error is flagged; if
                // nothing is shown, the whole screen switches to Error.
                state.value = when (val currentState = state.value) {
                    is RecipeCollectionsSuccess ->
                        RecipeCollectionsSuccess(
                            recipeCollectionsList = currentState.recipeCollectionsList,
                            showLoadMore = currentState.showLoadMore,
                            showLoadMoreError = true,
                        )

                    else -> RecipeCollectionsError
                }
            }
        }
    }

    /**
     * From the Error state the offset is 0, so retry fetches the first page again.
     */
    override fun onRetryClicked() {
        loadAllRecipeCollections()
    }

    sealed class RecipeCollectionsPageEvent {
        data object ShowRecipeAssistant : RecipeCollectionsPageEvent()

        data class NavigateToCollectionDetails(
            val collectionId: RecipeCollectionIdReference,
        ) : RecipeCollectionsPageEvent()
    }

    /**
     * Analytics are sent only once a page view id is known, but the navigation event is always
     * emitted; index is reported as the click position.
     */
    override fun onCollectionClicked(collectionItem: RecipeCollectionItem, index: Int) {
        pageViewId?.let {
            analyticsManager.sendEvent(
                analyticsMapper.createClickEvent(
                    pageViewId = it,
                    collectionItem = collectionItem,
                    data = null,
                    position = index,
                    analyticsListData = "RECIPES_COLLECTIONS_LIST: other",
                ),
            )
        }
        mutableEvents.value = Event(
            RecipeCollectionsPageEvent.NavigateToCollectionDetails(
                collectionId = collectionItem.collectionId,
            ),
        )
    }

    override fun onButtonClicked() {
        // Takes the id straight from the helper instead of the filtered pageViewId field, so this
        // event does not wait for the collections page view.
        pageViewEventReporterHelper.getPageViewId().let {
            val event = RecipeAssistantButtonClickedEvent(it)
            analyticsManager.sendEvent(event)
        }
        mutableEvents.value = Event(RecipeCollectionsPageEvent.ShowRecipeAssistant)
    }

    override fun onCloseClicked() {
        pageViewEventReporterHelper.getPageViewId().let {
            val event = RecipeAssistantFlowOutClosedEvent(it)
            analyticsManager.sendEvent(event)
        }
        // fetchSuggestions comes from the delegated assistant interface and is run in a coroutine
        // on viewModelScope.
        viewModelScope.launch {
            fetchSuggestions()
        }
    }

    /**
     * Continues from the current list size; the load-more error flag is cleared only when a later
     * load succeeds.
     */
    override fun onLoadMoreClicked() {
        loadAllRecipeCollections()
    }

    /**
     * Reports an impression for the collection, not an add; the position may be null.
     */
    override fun onCollectionAddClicked(collectionItem: RecipeCollectionItem, position: Int?) {
        pageViewId?.let { uuid ->
            val eventToSend = analyticsMapper.createImpressionEvent(
                pageViewId = uuid,
                collectionItem = collectionItem,
                data = null,
                position = position,
                analyticsListData = "RECIPES_COLLECTIONS_LIST: other",
            )

            // HashSet.add returns false for an equal event already sent in this page view, so
            // repeated callbacks for the same item and position send nothing.
            if (sentImpressions.add(eventToSend)) {
                analyticsManager.sendEvent(eventToSend)
            }
        }
    }
}
