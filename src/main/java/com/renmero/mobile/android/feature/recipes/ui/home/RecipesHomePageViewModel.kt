/*
 * Holds the recipes home page UI state and a single pending navigation or dialog request, and
 * reports analytics tied to the latest recipes-home page view. On construction it starts loading
 * the page details. A completed save or share operation only sets a flag, and the next onResume
 * turns that flag into a reload. UI callbacks first send analytics, which is skipped while
 * pageViewId is still null. Most of them then replace the value in events with a new request.
 * Navigation therefore still happens before any page view has been reported, but no analytics are
 * sent for it.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationObservable
import com.renmero.mobile.android.core.util.archcomponents.EventState
import com.renmero.mobile.android.feature.recipes.R
import com.renmero.mobile.android.feature.recipes.analytics.event.MealPlannerFalseDoorDialogDisplayedEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeAssistantButtonClickedEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeAssistantModelMinimiseButtonClickedEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeCollectionImpressionEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeItemImpressionEvent
import com.renmero.mobile.android.feature.recipes.domain.RecipeCollection
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeCollectionItem
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem
import com.renmero.mobile.android.feature.recipes.domain.usecase.GetRecipesHomePageDetailsUseCase
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.IRecipeAssistantButtonViewModelDelegate
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantButtonViewModelDelegate
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantCallbacks
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeCollectionIdReference
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.events.PageEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Interface members that are not overridden here are forwarded through Kotlin delegation to
 * notificationController and recipeAssistantButtonViewModelDelegate.
 */
@HiltViewModel
internal class RecipesHomePageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    argsResolver: RecipesHomePageFragmentArgumentsResolver,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val getRecipesHomePageDetails: GetRecipesHomePageDetailsUseCase,
    private val analyticsManager: AnalyticsManager,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val analyticsMapper: RecipesHomePageAnalyticsMapper,
    private val resources: Resources,
    dynamicSaveAndShareUpdateObserver: DynamicSaveAndShareUpdateObserver,
    private val notificationController: NotificationController,
    private val recipeAssistantButtonViewModelDelegate: RecipeAssistantButtonViewModelDelegate,
) : ViewModel(),
    RecipesHomePageCallbacks,
    SaveAndShareOperationDoneCallback,
    NotificationObservable by notificationController,
    RecipeAssistantCallbacks,
    IRecipeAssistantButtonViewModelDelegate by recipeAssistantButtonViewModelDelegate {

    /**
     * Resolved once from the SavedStateHandle. RecipesHomePageViewEventProvider reads
     * args.sourceEventId from it.
     */
    internal var args = argsResolver.fromSavedStateHandle(savedStateHandle)

    /**
     * Starts with isLoading true, so the UI shows loading until the first load finishes. The meal
     * planner feature flag is read once here and never re-evaluated.
     */
    private val mutableState = MutableStateFlow(
        RecipesHomePageState(
            isLoading = true,
            hasError = false,
            isAddToMealPlannerFalseDoorEnabled = isFeatureEnabled(FeatureFlag.MEAL_PLANING_FALSE_DOOR),
            recipesHomePageDetails = null,
        ),
    )
    val state: StateFlow<RecipesHomePageState> = mutableState.asStateFlow()

    /**
     * Starts with null content. Each request replaces the value with a new EventState, and a
     * StateFlow keeps only the latest value, so a collector that is not active sees just the last
     * request.
     */
    private val mutableEvents = MutableStateFlow(EventState<RecipeHomePageEvent?>(null))
    val events: StateFlow<EventState<RecipeHomePageEvent?>> = mutableEvents.asStateFlow()

    // Id of the latest page view of the recipes home page, null until one is reported
    internal val pageViewId = pageViewEventReporterHelper.getPageViewIdStream()
        .filter { pageViewEvent -> pageViewEvent.pageId == PageId.RECIPES_HOME_PAGE }
        .map { pageViewEvent -> pageViewEvent.uuid }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Impression events already sent during this ViewModel's life. An event equal to a stored one
     * is not sent again, and the sets are never cleared here.
     */
    internal val recordedRecipeImpressions = HashSet<RecipeItemImpressionEvent>()
    internal val recordedCollectionImpressions = HashSet<RecipeCollectionImpressionEvent>()

    /**
     * The latest load, kept so that a call made while it is still active is ignored.
     */
    private var loadJob: Job? = null

    /**
     * Set by onOperationDone and consumed by onResume. It marks that the page needs reloading.
     */
    private var resumed: Boolean = false

    /**
     * Registers this ViewModel as the operation-done callback within viewModelScope, starts the
     * first load, then passes viewModelScope to bindScope.
     */
    init {
        dynamicSaveAndShareUpdateObserver.observe(viewModelScope, this)
        loadRecipesHomePageDetails()
        bindScope(viewModelScope)
    }

    /**
     * Only marks the page as stale. The reload waits for the next onResume, so nothing reloads
     * while the screen is not resumed.
     */
    override fun onOperationDone() {
        resumed = true
    }

    /**
     * Called on each ON_RESUME of the screen: a save or unsave made meanwhile reloads the page.
     */
    internal fun onResume() {
        // The flag is cleared before loading, so a later resume with no new operation does not
        // reload. If a load is already active, that load call returns early and this reload
        // request is lost.
        if (resumed) {
            resumed = false
            loadRecipesHomePageDetails()
        }
    }

    /**
     * On success the details are stored and both the loading and error flags are cleared. On
     * failure copy keeps any earlier details and only sets hasError. For example, a failed first
     * load leaves the details null with hasError true, while a failed reload after a save keeps
     * the old details with hasError true.
     */
    internal fun loadRecipesHomePageDetails() {
        // A finished or cancelled job lets a new load start; an active one makes this call a
        // no-op.
        loadJob?.let { job ->
            if (job.isActive) return
        }
        loadJob = viewModelScope.launch {
            getRecipesHomePageDetails()
                .onSuccess { details ->
                    mutableState.value = mutableState.value.copy(
                        isLoading = false,
                        hasError = false,
                        recipesHomePageDetails = details,
                    )
                }
                .onFailure { throwable ->
                    Timber.e(throwable, "Failed to load recipe details")
                    Timber.d(throwable)
                    mutableState.value = mutableState.value.copy(isLoading = false, hasError = true)
                }
        }
    }

    override fun onSeeAllClick() {
        mutableEvents.value = EventState(RecipeHomePageEvent.NavigateToSavedRecipesEvent)
    }

    /**
     * Sends an analytics event only, with no navigation. The event is sent once per distinct
     * value, and never when no page view id is known yet.
     */
    override fun onRecipeItemClick(
        recipeItem: RecipeItem,
        collection: RecipeCollection?,
        groupAnalyticsData: RecipeGroupAnalyticsData,
        index: Int,
    ) {
        pageViewId.value?.let { pageViewId ->
            val listData: String = buildAnalyticsListData(groupAnalyticsData.name)
            val event = analyticsMapper.recipeItemAnalyticsMapper.createImpressionEvent(
                pageViewId = pageViewId,
                recipe = recipeItem,
                collection = collection,
                data = groupAnalyticsData,
                analyticsListData = listData,
                index = index,
            )
            // add returns false for an event equal to one already recorded, which skips the
            // duplicate send.
            if (recordedRecipeImpressions.add(event)) {
                analyticsManager.sendEvent(event)
            }
        }
    }

    /**
     * Sends the click analytics, then always requests navigation to recipe details. sourceEventId
     * holds the value returned by sendEvent, or null when no page view id is known.
     */
    override fun onRecipeItemInCollectionClick(
        recipeItem: RecipeItem,
        groupAnalyticsData: RecipeGroupAnalyticsData,
        item: RecipeCollectionItem?,
        index: Int,
    ) {
        val sourceEventId = pageViewId.value?.let { pageViewId ->
            val collectionId = item?.collectionId?.value
            val listData: String = buildAnalyticsListData(groupAnalyticsData.name)
            val event = analyticsMapper.buildRecipeItemClickEvent(
                pageViewId = pageViewId,
                collectionId = collectionId,
                recipeItem = recipeItem,
                analyticsListData = listData,
                index = index,
                groupAnalyticsData = groupAnalyticsData,
            )
            analyticsManager.sendEvent(event)
        }

        // A RecipeCollection is built from the item's id and title only when an item is present;
        // otherwise it is null.
        mutableEvents.value = EventState(
            RecipeHomePageEvent.NavigateToRecipeDetails(
                recipeId = recipeItem.recipeId,
                collection = item?.let { RecipeCollection(item.collectionId.value, item.title) },
                sourceEventId = sourceEventId,
            ),
        )
    }

    /**
     * Unlike impressions, click events are not deduplicated and are sent on every click.
     * Navigation is requested whether or not analytics were sent.
     */
    override fun onCollectionItemClick(
        collectionItem: RecipeCollectionItem,
        groupAnalyticsData: RecipeGroupAnalyticsData,
        index: Int?,
    ) {
        pageViewId.value?.let { pageViewId ->
            val listData: String = buildAnalyticsListData(groupAnalyticsData.name)
            val event = analyticsMapper.recipeCollectionAnalyticsMapper.createClickEvent(
                pageViewId,
                collectionItem,
                groupAnalyticsData,
                index,
                listData,
            )
            analyticsManager.sendEvent(event)
        }

        mutableEvents.value = EventState(
            RecipeHomePageEvent.NavigateToCollectionDetails(
                collectionId = collectionItem.collectionId,
            ),
        )
    }

    /**
     * Sends only an analytics event, deduplicated through recordedCollectionImpressions. State and
     * events are left unchanged.
     */
    override fun onCollectionItemSaveClick(
        collectionItem: RecipeCollectionItem,
        collectionName: String,
        groupAnalyticsData: RecipeGroupAnalyticsData,
        index: Int?,
    ) {
        pageViewId.value?.let { pageViewId ->
            val listData: String = buildAnalyticsListData(groupAnalyticsData.name)
            val event = analyticsMapper.recipeCollectionAnalyticsMapper.createImpressionEvent(
                pageViewId,
                collectionItem,
                groupAnalyticsData,
                index,
                listData,
            )
            if (recordedCollectionImpressions.add(event)) {
                analyticsManager.sendEvent(event)
            }
        }
    }

    override fun onBackClick() {
        pageViewId.value?.let { pageViewId ->
            val event = PageEvent(
                pageViewId,
                PageEvent.Type("RECIPE_SEARCH_INPUT_FOCUS", "The Recipe Search Input Bar gained Focus"),
                emptyList(),
            )
            analyticsManager.sendEvent(event)
        }
        mutableEvents.value = EventState(RecipeHomePageEvent.NavigateToRecipeSearchEvent)
    }

    override fun onRetry() {
        pageViewId.value?.let { pageViewId ->
            val event = PageEvent(
                pageViewId,
                PageEvent.Type(
                    "RECIPES_COLLECTIONS_BROWSE_BUTTON_CLICKED",
                    "User Clicked on Browse Collections Card from Recipe Homepage",
                ),
                emptyList(),
            )
            analyticsManager.sendEvent(event)
        }
        mutableEvents.value = EventState(RecipeHomePageEvent.NavigateToAllCollectionsEvent)
    }

    /**
     * The dialog request is placed before the analytics, so the dialog is shown even when no page
     * view id exists.
     */
    override fun onAddToMealPlannerClick() {
        mutableEvents.value = EventState(RecipeHomePageEvent.ShowMealPlannerDialogFragment)
        // Reported for the latest page view of this page, as the reporter helper would.
        pageViewId.value?.let { analyticsManager.sendEvent(MealPlannerFalseDoorDialogDisplayedEvent(it)) }
    }

    /**
     * setNotificationData runs inside viewModelScope, so the success notification is tied to this
     * ViewModel's lifetime. Its text comes from resources.
     */
    fun onKeepMeUpdatedAboutMealPlanner() {
        viewModelScope.launch {
            setNotificationData(
                status = NotificationData.Status.SUCCESS,
                sequence = resources.getString(R.string.meal_planner_success_data_message),
            )
        }
    }

    /**
     * For example, a group named "Quick meals" gives "RECIPES_HOMEPAGE: Quick meals".
     */
    private fun buildAnalyticsListData(groupName: String): String = "RECIPES_HOMEPAGE: $groupName"

    /**
     * Analytics are sent first, then the assistant is requested; the request is made even with no
     * page view id.
     */
    override fun onButtonClicked() {
        pageViewId.value?.let { analyticsManager.sendEvent(RecipeAssistantButtonClickedEvent(it)) }
        mutableEvents.value = EventState(RecipeHomePageEvent.ShowRecipeAssistant)
    }

    /**
     * Sends the minimise analytics, then asks the assistant delegate to fetch suggestions in
     * viewModelScope.
     */
    override fun onCloseClicked() {
        pageViewId.value?.let { analyticsManager.sendEvent(RecipeAssistantModelMinimiseButtonClickedEvent(it)) }
        viewModelScope.launch {
            recipeAssistantButtonViewModelDelegate.fetchSuggestions()
        }
    }

    /**
     * The requests placed in events. The two data classes carry navigation arguments, and the
     * objects carry none.
     */
    sealed class RecipeHomePageEvent {

        /**
         * sourceEventId is null when no page view id was known at click time.
         */
        data class NavigateToRecipeDetails(
            val recipeId: RecipeIdReference,
            val collection: RecipeCollection?,
            val sourceEventId: UUID?,
        ) : RecipeHomePageEvent()

        data class NavigateToCollectionDetails(
            val collectionId: RecipeCollectionIdReference,
        ) : RecipeHomePageEvent()

        data object NavigateToAllCollectionsEvent : RecipeHomePageEvent()

        data object NavigateToSavedRecipesEvent : RecipeHomePageEvent()

        data object NavigateToRecipeSearchEvent : RecipeHomePageEvent()

        data object ShowMealPlannerDialogFragment : RecipeHomePageEvent()

        data object ShowRecipeAssistant : RecipeHomePageEvent()
    }
}
