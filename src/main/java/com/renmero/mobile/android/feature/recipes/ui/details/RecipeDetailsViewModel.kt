/*
 * Loads one recipe's details into Compose state, moving from loading to success, not-found or
 * generic error, and turns screen callbacks into one-shot LiveData events, notifications and
 * analytics events. The recipe view analytics event needs two inputs that arrive independently:
 * loaded details and a page view id from the page-view stream for this page. Whichever arrives
 * second triggers the send. Save, share, shop and assistant clicks are each tagged with the latest
 * page view id. Assistant-button and notification behaviour is forwarded to injected delegates.
 */
package com.renmero.mobile.android.feature.recipes.ui.details

import android.content.res.Resources
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationObservable
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.NotFoundException
import com.renmero.mobile.android.feature.recipes.analytics.event.MealPlannerFalseDoorDialogDisplayedEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeAssistantButtonClickedEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeAssistantModelMinimiseButtonClickedEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.SaveRecipeClickedEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.ShareRecipeClickedEvent
import com.renmero.mobile.android.feature.recipes.analytics.event.ShopForIngredientsClickedEvent
import com.renmero.mobile.android.feature.recipes.domain.RecipeCollection
import com.renmero.mobile.android.feature.recipes.domain.usecase.GetRecipeDetailsUseCase
import com.renmero.mobile.android.feature.recipes.domain.usecase.NotLoggedInException
import com.renmero.mobile.android.feature.recipes.domain.usecase.SaveRecipeUseCase
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.IRecipeAssistantButtonViewModelDelegate
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantButtonViewModelDelegate
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantCallbacks
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import timber.log.Timber

/**
 * The recipe id and optional collection are supplied per screen through the assisted Factory, and
 * everything else comes from the dependency graph. Members of
 * IRecipeAssistantButtonViewModelDelegate and NotificationObservable are forwarded to the injected
 * delegate and notification controller.
 */
public class RecipeDetailsViewModel @AssistedInject constructor(
    @Assisted
    private val recipeIdReference: RecipeIdReference,
    @Assisted
    private val recipeCollection: RecipeCollection?,
    private val getRecipeDetails: GetRecipeDetailsUseCase,
    private val analyticsManager: AnalyticsManager,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val dateAndTimePresentationFormatter: DateAndTimePresentationFormatter,
    private val analyticsMapper: RecipeDetailsAnalyticsMapper,
    private val saveRecipeUseCase: SaveRecipeUseCase,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val resources: Resources,
    private val notificationController: NotificationController,
    private val recipeAssistantButtonViewModelDelegate: RecipeAssistantButtonViewModelDelegate,
) : ViewModel(), RecipeDetailsScreenCallbacks, RecipeAssistantCallbacks,
    IRecipeAssistantButtonViewModelDelegate by recipeAssistantButtonViewModelDelegate,
    NotificationObservable by notificationController {

    /**
     * Held as the interface type and called like a function in loadRecipeDetails to read the meal
     * planner flag.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * Compose state, so UI reading `state` during composition recomposes on every assignment; it
     * starts as loading before the first fetch.
     */
    private val _state = mutableStateOf<RecipeDetailsViewState>(RecipeDetailsLoading)

    public val state: RecipeDetailsViewState
        get() = _state.value

    /**
     * Wrapped in Event so each navigation or dialog request is handled once, even when observers
     * resubscribe.
     */
    private val _events = MutableLiveData<Event<RecipeDetailsViewModelEvent>>()
    /**
     * Tracks the running fetch so repeated calls don't start overlapping loads.
     */
    private var loadJob: Job? = null

    /**
     * Stays null until the first page view for this page arrives; while null, every analytics send
     * in this class is skipped.
     */
    private var pageViewId: UUID? = null

    public val events: LiveData<Event<RecipeDetailsViewModelEvent>>
        get() = _events

    init {
        // The fetch is started before the page-view collector, but neither order matters because
        // the view event waits for both inputs.
        loadRecipeDetails()

        // Each new page view of the details page gets its own id for the recipe view event
        pageViewEventReporterHelper.getPageViewIdStream()
            .filter { it.pageId == PageId.RECIPE_DETAILS }
            .onEach {
                // Example: if the page view arrives before details load, this send does nothing
                // and the later success path sends with this id. If details loaded first, this
                // call sends it.
                pageViewId = it.uuid
                sendRecipeViewAnalytics()
            }
            .launchIn(viewModelScope)

        bindScope(viewModelScope)
    }

    /**
     * Public so the screen can retry after an error.
     */
    public fun loadRecipeDetails() {
        // Only a running job blocks a reload; a finished or failed one allows a new fetch.
        if (loadJob?.isActive == true) return

        loadJob = viewModelScope.launch {
            // Resets to loading on each fetch, replacing any previous success or error.
            _state.value = RecipeDetailsLoading
            getRecipeDetails.invoke(recipeIdReference)
                .onSuccess { details ->
                    _state.value = RecipeDetailsSuccess(
                        details = details,
                        isMealPlannerEnabled = isFeatureEnabled(FeatureFlag.MEAL_PLANING_FALSE_DOOR),
                        suggestions = null,
                    )
                    // Covers the case where the page view id arrived before the details did.
                    sendRecipeViewAnalytics()
                }
                .onFailure { e ->
                    Timber.e(e, "Failed to load recipe details")
                    // A NotFoundException gets its own state; every other failure maps to the
                    // generic error.
                    _state.value = when (e) {
                        is NotFoundException -> RecipeDetailsNotFoundExceptionError
                        else -> RecipeDetailsError
                    }
                }
        }
    }

    /**
     * The dialog event is emitted even when no page view id exists yet; only the analytics send
     * depends on it.
     */
    override fun showMealPlannerDialog() {
        _events.value = Event(
            RecipeDetailsViewModelEvent.ShowMealPlannerDialogFragment,
        )
        // Reported for this page's latest page view, as the reporter helper would.
        pageViewId?.let { analyticsManager.sendEvent(MealPlannerFalseDoorDialogDisplayedEvent(it)) }
    }

    /**
     * Clicks arriving before details have loaded are ignored.
     */
    override fun onSaveRecipeClick() {
        val details = (state as? RecipeDetailsSuccess)?.details ?: return

        pageViewId?.let {
            // The analytics event carries the saved flag as it was before this click.
            analyticsManager.sendEvent(SaveRecipeClickedEvent(recipeIdReference.value, details.title, details.isSaved, it))
        }

        // A snapshot taken before the request; the success branch rebuilds state from it rather
        // than from whatever state holds when the request completes.
        val state = state as RecipeDetailsSuccess

        viewModelScope.launch {
            // Saved before the click means this click unsaves it.
            saveRecipeUseCase.saveRecipe(
                recipe = recipeIdReference,
                isSave = !details.isSaved,
            )
                .onSuccess {
                    // Flips the flag locally, as the server now holds it.
                    _state.value = RecipeDetailsSuccess(
                        details = state.details.copy(isSaved = details.isSaved.not()),
                        isMealPlannerEnabled = state.isMealPlannerEnabled,
                        suggestions = state.suggestions,
                    )

                    // Reads the state just written, so a recipe that is now saved shows a success
                    // message and one that is now unsaved shows an info message.
                    if ((this@RecipeDetailsViewModel.state as RecipeDetailsSuccess).details.isSaved) {
                        setNotificationData(
                            NotificationData.Status.SUCCESS,
                            resources.getString(R.string.recipes_saved_message),
                        )
                    } else {
                        setNotificationData(
                            NotificationData.Status.INFO,
                            resources.getString(R.string.recipes_removed_from_favourites_message),
                        )
                    }
                }
                .onFailure { error ->
                    when (error) {
                        is NotLoggedInException -> {
                            // A logged-out user is sent to login; the state is left unchanged.
                            _events.value = Event(RecipeDetailsViewModelEvent.LaunchLoginEvent)
                        }

                        else -> {
                            // Other failures are only logged, so the saved flag stays as it was
                            // and no notification is shown.
                            Timber.e(
                                error,
                                "Save/unsave recipe failed with parameter isSaved=${details.isSaved}",
                            )
                        }
                    }
                }
        }
    }

    /**
     * Shows a dismissible success notification and changes neither state nor events.
     */
    override fun onKeepMeUpdatedAboutMealPlanner() {
        viewModelScope.launch {
            setNotificationData(
                NotificationData.Status.SUCCESS,
                resources.getString(R.string.recipes_assistant_meal_planner_notification),
                dismissible = true,
            )
        }
    }

    override fun onShareRecipeClick() {
        // Reads the recipe URL from the loaded details for the share event.
        val details = (state as RecipeDetailsSuccess).details
        pageViewId?.let { analyticsManager.sendEvent(ShareRecipeClickedEvent(recipeIdReference.value, details.title, it)) }
        _events.value = Event(RecipeDetailsViewModelEvent.ShareRecipeEvent(details.url))
    }

    /**
     * Unlike the other handlers, this uses postValue, which schedules delivery on the main thread
     * instead of setting the value at once.
     */
    override fun onButtonClicked() {
        pageViewId?.let { analyticsManager.sendEvent(RecipeAssistantButtonClickedEvent(it)) }
        _events.postValue(Event(RecipeDetailsViewModelEvent.ShowRecipeAssistant))
    }

    /**
     * The recipe name comes from the caller, not from loaded state, so this works whatever the
     * current state is.
     */
    override fun onShopForIngredientsClick(recipeName: String) {
        pageViewId?.let { analyticsManager.sendEvent(ShopForIngredientsClickedEvent(recipeIdReference.value, recipeName, it)) }
        _events.value = Event(RecipeDetailsViewModelEvent.ShopForIngredientsEvent(recipeIdReference))
    }

    /**
     * Minimising the assistant triggers a new suggestions fetch through the delegate.
     */
    override fun onCloseClicked() {
        pageViewId?.let { analyticsManager.sendEvent(RecipeAssistantModelMinimiseButtonClickedEvent(it)) }
        viewModelScope.launch {
            recipeAssistantButtonViewModelDelegate.fetchSuggestions()
        }
    }

    /**
     * Renders past dates in the short named-month form, for example on the details screen.
     */
    override fun formatDate(date: DateTime): String {
        return dateAndTimePresentationFormatter.format(
            date,
            DateAndTimePresentationFormatter.DateFormat.PAST_SHORT_NAMED_MONTH,
        )
    }

    /**
     * Sends only when both the loaded details and a page view id exist. Each new page view for
     * this page, once details are loaded, produces a fresh view event with the new id.
     */
    private fun sendRecipeViewAnalytics() {
        (state as? RecipeDetailsSuccess)?.details?.let { recipeDetails ->
            pageViewId?.let { viewId ->
                val event = analyticsMapper.toRecipeAnalyticsEvent(
                    pageViewId = viewId,
                    recipeCollection = recipeCollection,
                    recipeIdReference = recipeIdReference,
                    recipeDetails = recipeDetails,
                )
                analyticsManager.sendEvent(event)
            }
        }
    }

    /**
     * One-shot commands for the screen, delivered through `events` wrapped in Event.
     */
    public sealed class RecipeDetailsViewModelEvent {
        public data class ShareRecipeEvent(val recipeLink: String) : RecipeDetailsViewModelEvent()

        public data object BackToHomeEvent : RecipeDetailsViewModelEvent()

        public data class ShopForIngredientsEvent(val recipeIdReference: RecipeIdReference) : RecipeDetailsViewModelEvent()

        public data object ShowRecipeAssistant : RecipeDetailsViewModelEvent()

        public data object ShowMealPlannerDialogFragment : RecipeDetailsViewModelEvent()

        public data object LaunchLoginEvent : RecipeDetailsViewModelEvent()
    }

    /**
     * Creates the view model with the per-screen recipe id and collection, which cannot come from
     * the dependency graph.
     */
    @AssistedFactory
    public interface Factory {
        public fun create(
            recipeIdReference: RecipeIdReference,
            recipeCollection: RecipeCollection?,
        ): RecipeDetailsViewModel
    }
}
