/*
 * Holds the view model for an onboarding tutorial card on the coupons page. It watches shared page
 * view events for the coupons page and sends one card impression analytics event for each new page
 * view id. It also passes user dismissals to the UI as one-off events. Collection starts eagerly
 * in viewModelScope, so impressions are reported from creation until the view model is cleared.
 */
package com.renmero.mobile.android.feature.promotion.ui.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.feature.promotion.domain.OnboardingCardType
import com.renmero.mobile.android.feature.promotion.ui.coupons.CouponsAnalyticsMapper
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val analyticsManager: AnalyticsManager,
    private val analyticsMapper: CouponsAnalyticsMapper,
) : ViewModel() {
    /**
     * Starts as null and keeps only the uuid of the latest COUPONS page view. Because StateFlow
     * skips a value equal to the current one, the same uuid arriving twice in a row yields one
     * impression.
     */
    val couponsPageViewId: StateFlow<UUID?> = pageViewEventReporterHelper.pageViewEvents()
        .filter { pageViewEvent -> pageViewEvent.pageId == PageId.COUPONS }
        .map { pageViewEvent -> pageViewEvent.uuid }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Has no replay or buffer, so a dismiss emitted while nothing collects is dropped rather than
     * delivered later.
     */
    private val dismissEvents = MutableSharedFlow<Event>()
    val dismissEventsFlow: SharedFlow<Event> = dismissEvents.asSharedFlow()

    init {
        // Report a tutorial card impression for each coupons page view
        couponsPageViewId
            .filterNotNull()
            .onEach {
                analyticsManager.sendEvent(
                    analyticsMapper.mapOnboardingCardImpressionEvent(
                        pageViewId = it,
                        tutorialCard = OnboardingCardType.TUTORIAL_CARD,
                    ),
                )
            }
            .launchIn(viewModelScope)
    }

    fun onDismiss() {
        // Runs in a coroutine because emit suspends until current collectors take the event. The
        // job is cancelled with viewModelScope.
        viewModelScope.launch {
            dismissEvents.emit(Event.Dismiss)
        }
    }

    sealed class Event {
        object Dismiss : Event()
    }
}
