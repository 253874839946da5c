/*
 * View model for redeeming loyalty on an order. On creation it first wires analytics, then
 * requests applicable loyalty, maps it to ApplicableLoyalty and hands results on the main thread
 * to a state mapper or error handler. Analytics events are sent once both a page id and event data
 * have been pushed into their subjects.
 */
package app.checkout.loyalty.redeem

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.analytics.events.EventReporter
import app.analytics.events2.RedeemLoyaltyPageComponentEvent
import app.basket.presenter.BasketPresenter2
import app.ui.ErrorMessageResolver
import app.di.rx.SchedulerProvider
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.State
import app.loyalty.ui.LoyaltyFormatter
import com.renmero.mobile.android.common.reference.OrderReference
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import org.joda.money.Money

class RedeemLoyaltyViewModel @AssistedInject constructor(
    internal val basketManager: BasketPresenter2,
    internal val schedulers: SchedulerProvider,
    internal val errorMessageProvider: ErrorMessageResolver,
    internal val loyaltyAmountFormatter: LoyaltyFormatter,
    internal val resources: Resources,
    private val analyticsManager: EventReporter,
    @Assisted private val orderId: OrderReference,
    internal val loyaltyRepository: LoyaltyRepository
) : DisposableViewModel() {

    /**
     * Reasons that prevent redemption outright. isRedeemable checks only this list.
     */
    private val blockingReasons = listOf(
        RedeemUnavailableReason.APPLICABLE_ITEMS_BELOW_MIN,
        RedeemUnavailableReason.BALANCE_ZERO
    )
    /**
     * Four reasons in all: the two blocking ones, plus two that isRedeemable still treats as
     * redeemable.
     */
    internal val restrictedReasons = listOf(
        RedeemUnavailableReason.UNAPPLICABLE_ITEMS_RESTRICTED,
        RedeemUnavailableReason.MAX_USAGE_RESTRICTED
    ) + blockingReasons
    internal val loyaltyState: MutableLiveData<State<String, RedeemLoyaltyViewState>> = MutableLiveData()
    internal val pageIdSubject: BehaviorSubject<UUID> = BehaviorSubject.create()
    internal val eventSubject: BehaviorSubject<EventData> = BehaviorSubject.create()

    init {
        acquireRedeemLoyaltyPageIdAndEvent()
        applyLoyalty()
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(orderId: OrderReference): RedeemLoyaltyViewModel
    }

    private fun applyLoyalty() {
        // doOnSubscribe sets Loading on the subscribing thread before the request runs. An
        // exception thrown in map, such as a missing field, goes to RedeemErrorHandler instead of
        // escaping.
        loyaltyRepository.restClient.getApplicableLoyalty()
            .map(LambdaFunctionAdapter(ApplicableLoyaltyFromDtoFunction(loyaltyRepository.loyaltyConverter)))
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .doOnSubscribe(ShowLoadingStateConsumer(this))
            .subscribe(RedeemLoyaltyStateMapper(this), RedeemErrorHandler(this))
            .also { it.autoClear() }
    }

    private fun acquireRedeemLoyaltyPageIdAndEvent() {
        // combineLatest emits only after each subject has emitted once. distinctUntilChanged drops
        // a repeated page id. Example: page A then event E sends one event, pushing A again sends
        // nothing, and pushing E2 sends a second.
        val sendComponentEventObservable = Observable.combineLatest(
            pageIdSubject.distinctUntilChanged(), eventSubject,
                BiFunction<UUID, EventData, RedeemLoyaltyPageComponentEvent> { pageId, eventData ->
                    RedeemLoyaltyPageComponentEvent(
                        pageId, orderId,
                        eventData.canRedeemLoyalty,
                        eventData.loyaltyInUnits, eventData.loyaltyInMoney
                    )
                }).subscribeOn(schedulers.io)

        sendComponentEventObservable.subscribe(Consumer { event ->
            analyticsManager.trackOrderPlaced(event)
        }).apply {
            autoClear()
        }
    }

    /**
     * Null info means nothing blocks redemption, so the result is true. Otherwise BALANCE_ZERO
     * gives false, while MAX_USAGE_RESTRICTED or UNKNOWN gives true.
     */
    internal fun isRedeemable(unusedLoyaltyInformation: ApplicableLoyalty.UnusedLoyaltyInformation?): Boolean {
        if (unusedLoyaltyInformation == null) {
            return true
        }
        return unusedLoyaltyInformation.reason !in blockingReasons
    }

    /**
     * Analytics payload that is combined with the page id to build
     * RedeemLoyaltyPageComponentEvent.
     */
    internal data class EventData(
        val canRedeemLoyalty: Boolean,
        val loyaltyInUnits: Int,
        val loyaltyInMoney: Money
    )
}
