/*
 * Handles the meal planner's "keep me updated" action and exposes its one-off results. A click
 * sends an analytics event tagged with the current page view id, then posts a success
 * notification, then emits a completion event on eventFlow. The notification members come from
 * notificationController through class delegation, so the fragment's observer reads them straight
 * from this view model.
 */
package com.renmero.mobile.android.feature.recipes.ui.mealplanner

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationObservable
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.EventState
import com.renmero.mobile.android.feature.recipes.R
import com.renmero.mobile.android.feature.recipes.analytics.event.MealPlannerInterestedButtonClickEvent
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MealPlannerViewModel
@Inject
constructor(
    private val notificationController: NotificationController,
    internal val config: Config,
    private val resources: Resources,
    private val analyticsManager: AnalyticsManager,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
) : AutoClearViewModel(),
    MealPlannerCallBacks,
    NotificationObservable by notificationController {
    // Starts as EventState(null), meaning no event yet. Each click assigns a new EventState, but
    // StateFlow drops a value equal to the current one, so whether a repeated click re-emits
    // depends on EventState's equality.
    private val eventState = MutableStateFlow<EventState<Event?>>(EventState(null))
    val eventFlow: StateFlow<EventState<Event?>> = eventState.asStateFlow()

    fun onKeepMeUpdatedClicked() {
        // The event is sent synchronously, before the notification or completion event, using
        // whatever page view id the helper holds at click time.
        pageViewEventReporterHelper.getPageViewId().let {
            analyticsManager.sendEvent(MealPlannerInterestedButtonClickEvent(it))
        }
        // Launched on viewModelScope, so it is cancelled with the view model and may not finish
        // before the assignment below; collectors can see the completion event before the
        // notification is shown.
        viewModelScope.launch {
            setNotificationData(
                status = NotificationData.Status.SUCCESS,
                sequence = resources.getString(R.string.mealplanner_notification_text),
                showClose = true,
            )
        }
        eventState.value = EventState(Event.KeepMeUpdatedFlowCompleted)
    }

    // Sealed with a single case, so a `when` over Event stays exhaustive without an else branch.
    sealed class Event {
        data object KeepMeUpdatedFlowCompleted : Event()
    }
}
