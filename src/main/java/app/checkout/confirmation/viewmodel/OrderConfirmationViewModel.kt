/*
 * Holds the order confirmation screen's state, built once in init from the completed checkout
 * result and published through viewState. One-shot navigation events go out through navigation:
 * the edit-order dialog's confirm emits EditOrderRequested, the activity answers by calling
 * startOrderEdit, and that call emits NavigateToBasket or EditOrderFailed when the basket edit
 * finishes. Analytics for the edit click and the page attributes go through analyticsManager.
 */
package app.checkout.confirmation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.events.EventReporter
import app.analytics.events2.PageAttribute
import app.analytics.events2.PageAttributeType
import app.analytics.events2.PageAttributesEvent
import app.analytics.events2.PageEvent
import app.basket.presenter.BasketPresenter2
import app.checkout.confirmation.model.CheckoutOrderConfirmationState
import app.checkout.summary.details.CheckoutDetails
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.Event
import app.di.rx.SchedulerProvider
import app.feature.manager.FeatureChecker
import app.feature.manager.FeatureFlag
import app.loyalty.ui.LoyaltyFormatter
import app.perf.PerformanceTracer
import app.prefs.MoneyFormatter
import app.preference.store.SessionStore
import app.summary.SummaryWidgetContent
import app.ui.RelativeDateFormatter
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.feature.checkout.model.CheckoutResult
import com.renmero.mobile.android.feature.order.ui.orderdetails.EditOrderDialogFragment
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import java.util.UUID
import timber.log.Timber

class OrderConfirmationViewModel @AssistedInject constructor(
    dateAndTimeFormatter: RelativeDateFormatter,
    val moneyFormatter: MoneyFormatter,
    val loyaltyFormatter: LoyaltyFormatter,
    val preferences: SessionStore,
    val features: FeatureChecker,
    @Assisted val checkoutResult: CheckoutResult.Complete,
    val appSchedulers: SchedulerProvider,
    val basketManager: BasketPresenter2,
    val firebasePerformanceMeter: PerformanceTracer,
    val analyticsManager: EventReporter
) : DisposableViewModel(), EditOrderDialogFragment.EditOrderListener {

    @AssistedInject.Factory
    interface ViewModelFactory

    private val mutableViewState = MutableLiveData<CheckoutOrderConfirmationState>()
    val viewState: LiveData<CheckoutOrderConfirmationState> = mutableViewState

    /**
     * Wrapping in Event keeps each navigation a separate value even when the same event object is
     * sent twice.
     */
    private val mutableNavigation = MutableLiveData<Event<OrderConfirmationEvent>>()
    val navigation: LiveData<Event<OrderConfirmationEvent>> = mutableNavigation

    init {
        // Earnings are kept only when the result has them, the user is registered for loyalty and
        // the LOYALTY_EARNINGS flag is on; otherwise this is null, and ViewStateObserver hides the
        // loyalty card.
        val loyaltyEarnings = checkoutResult.loyalty?.earnings
            ?.takeIf { preferences.isRegisteredForLoyalty() }
            ?.takeIf { features.areFeaturesEnabled(FeatureFlag.LOYALTY_EARNINGS) }
            ?.let { loyaltyFormatter.formatEarnings(it) }
        // The cutoff is formatted relative to now in the device timezone, and the net total is
        // formatted twice, once for the details and once for the summary widget.
        val initialViewState = CheckoutOrderConfirmationState(
                dateAndTimeFormatter.formatDateTime(
                        checkoutResult.orderEditCutoff,
                        RelativeDateFormatter.Direction.FUTURE_SHORT,
                        RelativeDateFormatter.DisplayStyle.RELATIVE,
                RelativeDateFormatter.TimezoneUsage.DEVICE
            ),
            checkoutResult.orderReference,
            CheckoutDetails(
                moneyFormatter.format(checkoutResult.netTotal),
                loyaltyEarnings
            ),
            checkoutResult.summary,
            checkoutResult.taxDetails,
            SummaryWidgetContent(
                moneyFormatter.format(checkoutResult.netTotal),
                checkoutResult.summary,
                checkoutResult.paymentMethodType,
                checkoutResult.taxDetails
            ),
            checkoutResult.paymentMethodType
        )
        // The state is set synchronously in init, so any observer that attaches later receives it
        // at once.
        mutableViewState.value = initialViewState
    }

    /**
     * The dialog confirm does not start the edit itself; the activity must supply eventId and
     * orderReference through startOrderEdit.
     */
    override fun onConfirm() {
            mutableNavigation.value = Event(OrderConfirmationEvent.EditOrderRequested)
    }

    fun startOrderEdit(pageViewId: UUID, orderReference: OrderReference) {

        // The click is tracked before the edit starts, so it is reported even if the edit fails.
        analyticsManager.trackSessionSettings(
            PageEvent(pageViewId, PageEvent.PageEventType.EDIT_ORDER_BUTTON_CLICKED, emptyList())
        )

        // The edit runs on the io scheduler, and results come back on the main thread, where the
        // LiveData values are set directly.
        val subscription = basketManager.startOrderEdit(orderReference)
            .subscribeOn(appSchedulers.io)
            .observeOn(appSchedulers.mainThread)
            .subscribe({
                mutableNavigation.value = Event(OrderConfirmationEvent.NavigateToBasket)
            }, {
                Timber.e(it, "Error while starting order edit")
                // A failure is logged and turned into EditOrderFailed, so the screen shows a toast
                // and stays open.
                mutableNavigation.value = Event(OrderConfirmationEvent.EditOrderFailed)
            })
        subscription.autoClear()
    }

    /**
     * Reports the placed order's reference as an attribute of the confirmation page view.
     */
    fun trackPageAttributes(pageViewId: UUID) {
        analyticsManager.trackProductView(
            PageAttributesEvent(pageViewId, listOf(PageAttribute(PageAttributeType.ORDER_CONFIRM_ORDER_ID, listOf(checkoutResult.orderReference.value))))
        )
    }
}
