/*
 * Drives the coupons screen by loading coupons and the onboarding card state into one view state
 * flow, and sends navigation requests as one-off events. Loading starts in init, either directly
 * or, when the NEW_AUTH flag is on, only after login succeeds. Analytics events carry the current
 * page view id, taken from the helper's COUPONS page view events. Every analytics send is skipped
 * while that id is null. The coupon count is reported when a page view id arrives and again after
 * each successful load, but only once the state is loaded without error.
 */
package com.renmero.mobile.android.feature.promotion.ui.coupons

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.login.Login
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.promotion.analytics.CouponClickEvent
import com.renmero.mobile.android.feature.promotion.analytics.CouponImpressionEvent
import com.renmero.mobile.android.feature.promotion.analytics.OnboardingCardClosedEvent
import com.renmero.mobile.android.feature.promotion.analytics.OnboardingCardImpressionEvent
import com.renmero.mobile.android.feature.promotion.analytics.OnboardingLearnMoreImpressionEvent
import com.renmero.mobile.android.feature.promotion.domain.OnboardingCardType
import com.renmero.mobile.android.feature.promotion.domain.usecase.GetCouponsOnboardingStateUseCase
import com.renmero.mobile.android.feature.promotion.domain.usecase.GetCouponsUseCase
import com.renmero.mobile.android.feature.promotion.domain.usecase.UpdateCouponsOnboardingStateUseCase
import com.renmero.mobile.android.feature.promotion.ui.onboarding.OnboardingCallbacks
import com.renmero.mobile.android.lib.promotion.domain.Coupon
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implements OnboardingCallbacks, so the onboarding card reports its learn-more, shown, toggled
 * and clicked actions here; navigator is public and is not used inside this class.
 */
@HiltViewModel
public class CouponsViewModel @Inject constructor(
    val navigator: Navigator,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val getCoupons: GetCouponsUseCase,
    private val getCouponsOnboardingState: GetCouponsOnboardingStateUseCase,
    private val updateCouponsOnboardingState: UpdateCouponsOnboardingStateUseCase,
    private val analyticsManager: AnalyticsManager,
    private val analyticsMapper: CouponsAnalyticsMapper,
    dispatchers: AppCoroutinesDispatchers,
    private val login: Login,
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) : ViewModel(),
    OnboardingCallbacks {
    /**
     * Holds the running load so that repeated downloadCoupons calls, such as retries, never start
     * a second load while one is active.
     */
    private var downloadJob: Job? = null

    private val viewStateFlow = MutableStateFlow(CouponsViewState.loadingState)
    val viewState: StateFlow<CouponsViewState> = viewStateFlow.asStateFlow()

    /**
     * No replay and no buffer: emit suspends until every collector takes the event, and an event
     * emitted with no collector is dropped, which is why each emit runs in a launched coroutine.
     */
    private val mutableEvents = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = mutableEvents.asSharedFlow()

    /**
     * Started eagerly with null; each COUPONS page view replaces it with that view's UUID, so
     * later analytics belong to the newest page view.
     */
    val pageViewId: StateFlow<UUID?> =
        pageViewEventReporterHelper
            .pageViewEvents()
            .filter { it.pageId == PageId.COUPONS }
            .map { it.uuid }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Keys are promotion references as strings; the set is only ever added to, so a retry does not
     * clear it.
     */
    private val seenCouponIds = HashSet<String>()

    init {
        // Runs the count report on every page view id change, which covers a load that finished
        // before the page view existed.
        pageViewId
            .onEach { reportCouponsAvailable() }
            .launchIn(viewModelScope)

        // Runs on the IO dispatcher, but downloadCoupons launches its own coroutine in
        // viewModelScope without this dispatcher.
        viewModelScope.launch(dispatchers.ioDispatcher) {
            val isFeatureFlagEnabled = isFeatureEnabled(FeatureFlag.NEW_AUTH)
            if (isFeatureFlagEnabled.not()) {
                downloadCoupons()
            } else {
                // With the new auth flow the login state is checked first; any failure returns to home.
                runCatching {
                    login.start()
                    // The status is read after start returns; only Error sends the user home, and
                    // any other status proceeds to load.
                    if (login.status == Login.Status.Error) {
                        mutableEvents.emit(Event.NavigateToHome)
                    } else {
                        downloadCoupons()
                    }
                }.onFailure {
                    // Cancellation is rethrown, so clearing the view model stops the coroutine
                    // instead of emitting NavigateToHome.
                    if (it is CancellationException) {
                        throw it
                    } else {
                        mutableEvents.emit(Event.NavigateToHome)
                    }
                }
            }
        }
    }

    private fun reportCouponsAvailable() {
        val pageViewId = pageViewId.value ?: return
        val state = viewStateFlow.value
        // Only a finished, successful load is reported: 5 coupons give a page attributes event
        // with count 5, and an empty list reports 0, while a loading or error state sends nothing.
        if (!state.loading && state.error == null) {
            analyticsManager.sendEvent(analyticsMapper.couponPageAttributes(state.coupons.size, pageViewId))
        }
    }

    override fun onCardLearnMore(onboardingCardType: OnboardingCardType) {
        val pageViewId = pageViewId.value ?: return
        analyticsManager.sendEvent(OnboardingCardImpressionEvent(pageViewId, onboardingCardType))
    }

    private fun downloadCoupons() {
        // A retry tap while loading is still active does nothing.
        if (downloadJob?.isActive == true) return
        downloadJob =
            viewModelScope.launch {
                // Resets to loading so that a retry after an error shows progress again.
                viewStateFlow.value = CouponsViewState.loadingState
                runCatching {
                    val coupons = getCoupons()
                    // If either call throws, the whole load falls into the error branch.
                    val onboardingDismissed = getCouponsOnboardingState.experimentDisabled()

                    // The previous state is not consulted; the new state holds only the coupons
                    // and the onboarding flag, which drops any earlier error.
                    viewStateFlow.update { old ->
                        CouponsViewState(
                            coupons = coupons,
                            onboardingDismissed = onboardingDismissed
                        )
                    }
                    // Reports here too, for a page view id that arrived before the load completed.
                    reportCouponsAvailable()
                }.onFailure { error ->
                    if (error is CancellationException) {
                        throw error
                    }

                    // Any failure other than cancellation becomes a state carrying only the error,
                    // which the count report skips.
                    viewStateFlow.update {
                        CouponsViewState(error = error)
                    }
                }
            }
    }

    override fun onCardToggled(isExpanded: Boolean, onboardingCardType: OnboardingCardType) {
        // Collapsing writes onboardingDismissed false into the existing state; expanding leaves
        // the state unchanged and asks the screen to open the onboarding dialog.
        if (isExpanded.not()) {
            viewStateFlow.update { old ->
                CouponsViewState.withOnboardingDismissed(
                    oldState = old,
                    dismissed = false
                )
            }
        } else {
            viewModelScope.launch {
                mutableEvents.emit(Event.NavigateToOnboardingDialog)
            }
        }
    }

    override fun onCardShown(onboardingCardType: OnboardingCardType) {
        val pageViewId = pageViewId.value ?: return
        analyticsManager.sendEvent(OnboardingLearnMoreImpressionEvent(pageViewId, onboardingCardType))
    }

    override fun onCardClicked(onboardingCardType: OnboardingCardType) {
        // Unlike the other callbacks, a missing page view id skips only the analytics event; the
        // dismissal is still saved and applied.
        val pageViewId = pageViewId.value
        if (pageViewId != null)
            analyticsManager.sendEvent(OnboardingCardClosedEvent(pageViewId, onboardingCardType))
        // Persists the dismissal, then mirrors it in the current view state without reloading.
        updateCouponsOnboardingState.onboardingDismissed()
        viewStateFlow.update { old ->
            CouponsViewState.withOnboardingDismissed(
                oldState = old,
                dismissed = true
            )
        }
    }

    fun reportPageViewEvent() {
        // Once the helper emits the resulting COUPONS page view event, pageViewId updates and the
        // count report runs.
        pageViewEventReporterHelper.createPageViewId(CouponsPageViewEventProvider())
    }

    fun onRetry() = downloadCoupons()

    // Each coupon is reported once per view model, however often it scrolls back into view.
    fun onCouponImpression(coupon: Coupon, position: Int) {
        val pageViewId = pageViewId.value ?: return
        // add returns true only for an unseen reference, so the event carries the position of the
        // first impression; impressions arriving before a page view id exists are not recorded and
        // can be sent later.
        if (seenCouponIds.add(coupon.promotionReference.toString())) {
            analyticsManager.sendEvent(CouponImpressionEvent(pageViewId, coupon, position))
        }
    }

    fun onCouponClick(coupon: Coupon, position: Int) {
        // Navigation happens even without a page view id; only the click event is skipped.
        pageViewId.value?.let { analyticsManager.sendEvent(CouponClickEvent(it, coupon, position)) }
        viewModelScope.launch {
            mutableEvents.emit(Event.NavigateToPromotionDetails(coupon.promotionReference))
        }
    }

    fun onPromotionsClick() {
        viewModelScope.launch {
            mutableEvents.emit(Event.NavigateToPromotions)
        }
    }

    /**
     * One-off navigation requests read from events; only NavigateToPromotionDetails carries data,
     * the coupon's promotion reference.
     */
    sealed class Event {
        data object NavigateToHome : Event()

        class NavigateToPromotionDetails(val promotionReference: PromotionReference) : Event()

        data object NavigateToPromotions : Event()

        data object NavigateToOnboardingDialog : Event()
    }
}
