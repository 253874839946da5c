/*
 * Drives the payment confirmation screen. On creation it fetches the failed payment references for
 * the current session and turns the result into a dismiss button: it leads back to the shop when
 * there are none, or to the orders list otherwise. The screen sends PaymentConfirmationEvent
 * values to handleEvent and reads PaymentConfirmationState from the state LiveData. In that state
 * the button moves through Loading to Success or Error, and navigation appears as an Event. Three
 * EventTrackers carry analytics events, and the factories stamp the page-view id onto them.
 */
package app.payment.confirmation

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.analytics.events.EventReporter
import app.analytics.events.EventTracker
import app.analytics.events2.FailedPaymentsBackToOrdersEvent
import app.analytics.events2.FailedPaymentsBackToShopEvent
import app.analytics.events2.FailedPaymentsSuccessEvent
import app.di.rx.SchedulerProvider
import app.order.usecase.FailedPaymentReferencesUseCase
import app.payment.confirmation.PaymentConfirmationEvent.NavigateEvent
import app.payment.confirmation.PaymentConfirmationEvent.ReloadEvent
import app.payment.confirmation.PaymentConfirmationEvent.UpdatePageViewId
import app.payment.confirmation.PaymentConfirmationState.DismissButton
import app.payment.confirmation.PaymentConfirmationState.NavTarget
import app.preference.store.SessionStore
import app.prefs.AuthenticationToken
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.reference.OrderReference
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.Event
import app.common.viewmodel.State.Error
import app.common.viewmodel.State.Loading
import app.common.viewmodel.State.Success
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import java.util.UUID
import timber.log.Timber

class PaymentConfirmationViewModel @AssistedInject internal constructor(
    private val resources: Resources,
    private val preferences: SessionStore,
    private val schedulers: SchedulerProvider,
    private val getFailedPayments: FailedPaymentReferencesUseCase,
    private val analytics: EventReporter,
    @Assisted private val orderId: OrderReference

) : DisposableViewModel() {

    val state = MutableLiveData<PaymentConfirmationState>()

    /**
     * In init, each tracker is paired with a factory and an analytics callback. handleEvent gives
     * all three trackers the same page-view id.
     */
    private val shopEvents = EventTracker<FailedPaymentsBackToShopEvent>(schedulers)

    private val ordersEvents = EventTracker<FailedPaymentsBackToOrdersEvent>(schedulers)

    private val pageViewEvents = EventTracker<FailedPaymentsSuccessEvent>(schedulers)

    init {
        // This must run before loadFailedPayments, because every later update copies state.value,
        // and a null value would leave state unset.
        state.value = PaymentConfirmationState()

        shopEvents.combineEvents(ShopEventFactory) {
            analytics.trackProfileUpdate(it)
        }.autoClear()

        ordersEvents.combineEvents(OrdersEventFactory) {
            analytics.trackProfileView(it)
        }.autoClear()

        pageViewEvents.combineEvents(PageEventFactory) {
            analytics.trackSessionStarted(it)
        }.autoClear()

        loadFailedPayments()
    }

    fun loadFailedPayments() {
        // Every update goes through copy, so an existing navEvent survives while the button
        // reloads, including after ReloadEvent.
        state.value = state.value?.copy(dismissButton = Loading)

        // The session id from SessionStore is wrapped as the token. The fetch runs on the io
        // scheduler, and results arrive on the main thread, where LiveData.value may be set.
        getFailedPayments.getFailedPaymentReferences(AuthenticationToken(preferences.getSessionId()))
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({
                // An empty reference list means no failed payments remain, so the button leads to
                // the shop. A list with, say, one reference leads to orders instead.
                val dismissButton = if (it.isEmpty()) {
                    shopEvents.emitEvent(FailedPaymentsBackToShopEvent(null))
                    DismissButton(
                        text = resources.getString(R.string.payment_confirmation_back_button_shop),
                        navTarget = NavTarget.ShopTarget
                    )
                } else {
                    ordersEvents.emitEvent(FailedPaymentsBackToOrdersEvent(null))
                    DismissButton(
                        text = resources.getString(R.string.payment_confirmation_back_button_orders),
                        navTarget = NavTarget.OrdersTarget
                    )
                }

                // This is emitted on every successful load with the order reference value. Its
                // page-view id is left null here and supplied by PageEventFactory.
                pageViewEvents.emitEvent(FailedPaymentsSuccessEvent(pageViewId = null, orderId = orderId.value))
                state.value = state.value?.copy(dismissButton = Success(dismissButton))
            }, {
                Timber.e(it, "An error occurred while loading failed payments")
                // On failure the button becomes an Error holding the generic error text, and a
                // ReloadEvent can retry the fetch.
                state.value = state.value?.copy(dismissButton = Error(resources.getString(R.string.error_general)))
            }).autoClear()
    }

    fun handleEvent(event: PaymentConfirmationEvent) {
        when (event) {
            ReloadEvent -> loadFailedPayments()
            // Navigation is ignored unless the button has loaded. The target comes from the
            // Success value, so it matches the text shown.
            NavigateEvent -> (state.value?.dismissButton as? Success)?.let { (dismissButton) ->
                state.value = state.value?.copy(navEvent = Event(dismissButton.navTarget))
            }

            is UpdatePageViewId -> {
                // The same id goes to all three trackers, so every analytics event from this page
                // can carry it.
                shopEvents.setPageViewId(event.pageViewId)
                ordersEvents.setPageViewId(event.pageViewId)
                pageViewEvents.setPageViewId(event.pageViewId)
            }
        }
    }

    /**
     * Each factory discards the emitted event's null id and rebuilds the event with the given
     * page-view id. PageEventFactory also copies orderId across.
     */
    object ShopEventFactory : (UUID, FailedPaymentsBackToShopEvent) -> FailedPaymentsBackToShopEvent {
        override fun invoke(pageViewId: UUID, event: FailedPaymentsBackToShopEvent) = FailedPaymentsBackToShopEvent(pageViewId)
    }

    object OrdersEventFactory : (UUID, FailedPaymentsBackToOrdersEvent) -> FailedPaymentsBackToOrdersEvent {
        override fun invoke(pageViewId: UUID, event: FailedPaymentsBackToOrdersEvent) = FailedPaymentsBackToOrdersEvent(pageViewId)
    }

    object PageEventFactory : (UUID, FailedPaymentsSuccessEvent) -> FailedPaymentsSuccessEvent {
        override fun invoke(pageViewId: UUID, event: FailedPaymentsSuccessEvent) = FailedPaymentsSuccessEvent(pageViewId, event.orderId)
    }

    /**
     * PaymentConfirmationViewModelFactory implements this interface. It declares no methods, so
     * ViewModelFactoryProvider calls the constructor itself.
     */
    @AssistedInject.Factory
    interface AssistedFactory
}
