/*
 * Drives the screen for picking a new payment method after an order's payment failed. On creation
 * it loads the placed order and the wallet together, then builds an order summary and a list of
 * saved methods. Everything is kept in one state object, and each step replaces it with a copy.
 * User actions arrive through handleEvent: selecting a method marks it pending, Close sends the
 * pending method to the payment update call, and a finished 3DS challenge publishes the chosen
 * method. Three analytics trackers are wired in init, and their mappers stamp each event with a
 * page view id.
 */
package app.checkout.payment.order

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.analytics.events.EventReporter
import app.analytics.events.EventTracker
import app.analytics.events2.FailedPaymentsConfirmPaymentWithNoPaymentMethodSelectedEvent
import app.analytics.events2.FailedPaymentsEvent
import app.analytics.events2.FailedPaymentsSelectPaymentMethodEvent
import app.checkout.payment.order.UpdateFailedPaymentState.ConfirmPaymentResult
import app.checkout.payment.order.UpdateFailedPaymentState.NavEvent
import app.checkout.payment.order.UpdateFailedPaymentState.Order as OrderSummary
import app.checkout.payment.order.UpdateFailedPaymentState.PaymentMethod as PaymentMethod2
import app.checkout.payment.order.UpdateFailedPaymentState.PaymentMethod.PaymentMethodState
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.Event
import app.common.viewmodel.State
import app.delivery.util.DeliveryUtils
import app.di.presenter.WalletProvider
import app.di.rx.SchedulerProvider
import app.net.retrofit.errors.HttpErrorException
import app.order.model.PlacedOrder
import app.order.usecase.OrderIdMapper
import app.order.usecase.PlacedOrderUseCase as GetPlacedOrder
import app.order.usecase.PlacedOrderPaymentUseCase as UpdatePayment
import app.payments.di.usecase.ThreeDsCompleter
import app.payments.di.usecase.ThreeDsCompleter.PaymentAction
import app.payments.di.usecase.ThreeDsCompleter.PaymentVerification
import app.prefs.MoneyFormatter
import app.ui.RelativeDateFormatter
import app.ui.UrlHelper
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.common.reference.PaymentMethodReference
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.rxkotlin.Singles
import java.util.UUID
import timber.log.Timber

internal class PaymentViewModel @AssistedInject constructor(
    @Assisted private val orderRef: OrderReference,
    private val getWallet: WalletProvider,
    private val schedulers: SchedulerProvider,
    val resources: Resources,
    private val dateTimeFormatter: RelativeDateFormatter,
    private val moneyFormatter: MoneyFormatter,
    private val analytics: EventReporter,
    val uriUtils: UrlHelper,
    private val complete3DS: ThreeDsCompleter,
    private val getPlacedOrder: GetPlacedOrder,
    private val updatePayment: UpdatePayment
) : DisposableViewModel() {

    @AssistedInject.Factory
    interface Factory

    /**
     * Single source of UI state; every update below reads state.value and writes back a copy, so
     * all changes must run on the main thread.
     */
    val state = MutableLiveData<UpdateFailedPaymentState>()
    /**
     * Set only when loadOrder succeeds; Close reads its order reference, so it stays null until
     * both the order and the wallet have loaded.
     */
    var selectedOrder: PlacedOrder? = null
    /**
     * One tracker per analytics event type; each is wired to its mapper and reporter method in
     * init.
     */
    private val pageViewSubject =
        EventTracker<FailedPaymentsSelectPaymentMethodEvent>(schedulers)
    private val paymentSubject =
        EventTracker<FailedPaymentsConfirmPaymentWithNoPaymentMethodSelectedEvent>(schedulers)
    private val orderSubject =
        EventTracker<FailedPaymentsEvent>(schedulers)

    init {
        // Must come before loadOrder: every update uses state.value?.copy, so with a null value
        // each update would also produce null and the screen would never get state.
        state.value = UpdateFailedPaymentState()
        pageViewSubject.combineEvents(PageViewRequestMapper, analytics::trackDeliveryOption)
            .autoClear()
        paymentSubject.combineEvents(PaymentRequestMapper, analytics::trackSubscription)
            .autoClear()
        orderSubject.combineEvents(OrderRequestMapper, analytics::trackItemUpdated).autoClear()

        loadOrder()
        // The null page view id is only a placeholder: OrderRequestMapper keeps just the order id
        // from this event and pairs it with the tracker's page view id.
        orderSubject.emitEvent(FailedPaymentsEvent(null, orderId = orderRef.value))
    }

    fun handleEvent(action: UpdateFailedPaymentAction) {
        when (action) {
            is UpdateFailedPaymentAction.Load -> {
                loadOrder()
            }

            is UpdateFailedPaymentAction.SelectPaymentMethod -> {
                // Only active methods can be chosen; the method the order was first paid with is
                // mapped to UnknownState and is ignored here.
                if (action.paymentMethod.state is PaymentMethodState.ActivePaymentState) {
                    markSelectedMethod(action.paymentMethod.id)
                    pageViewSubject.emitEvent(FailedPaymentsSelectPaymentMethodEvent(null))
                }
            }

            is UpdateFailedPaymentAction.Cancel -> {
                // The Event wrapper carries a one-off navigation to the idle destination.
                state.value = state.value?.copy(navEvent = Event(NavEvent.IdleNavEvent))
            }

            is UpdateFailedPaymentAction.PaymentMethodAdded -> {
                // Re-reads the wallet after a method is added; the handler receives the new
                // method's id.
                getWallet.getWallet()
                    .subscribeOn(schedulers.io)
                    .observeOn(schedulers.mainThread)
                    .subscribe(
                        RefreshPaymentMethodsHandler(this, action.id),
                        RefreshErrorLogger
                    ).autoClear()
            }

            is UpdateFailedPaymentAction.Close -> {
                // Both values are needed to retry the payment: the order reference comes from the
                // loaded order, and the payment id is the method that markSelectedMethod left
                // pending.
                val orderId = selectedOrder?.orderReference
                val paymentId = state.value?.paymentMethods?.firstOrNull {
                    it.state is PaymentMethodState.ActivePaymentState.PendingState
                }?.id
                if (orderId != null && paymentId != null) {
                    // Loading is published before the request starts, so the UI shows progress
                    // until one of the handlers replaces it.
                    state.value = state.value?.copy(confirmPaymentResult = State.Loading)
                    updatePayment(orderId, paymentId)
                        .subscribeOn(schedulers.io)
                        .observeOn(schedulers.mainThread)
                        .subscribe(ThreeDSResultHandler(this, paymentId), ConfirmPaymentErrorHandler(this))
                        .autoClear()
                } else {
                    // Also reached when the order has not loaded yet, because orderId is then
                    // null.
                    val message =
                        resources.getString(R.string.update_failed_payment_error_no_payment_selected)
                    val error = ConfirmPaymentResult.NoPaymentMethodSelected(message)
                    state.value = state.value?.copy(confirmPaymentResult = State.Error(error))
                    paymentSubject.emitEvent(FailedPaymentsConfirmPaymentWithNoPaymentMethodSelectedEvent(null))
                }
            }

            is UpdateFailedPaymentAction.UpdatePageViewId -> {
                // All three trackers share the same page view id, so their events can be tied to
                // one screen view.
                pageViewSubject.setPageViewId(action.pageViewId)
                paymentSubject.setPageViewId(action.pageViewId)
                orderSubject.setPageViewId(action.pageViewId)
            }

            is UpdateFailedPaymentAction.Retry -> {
                // A retry does not resend anything; it only shows the 3DS failure message again.
                showThreeDsFailure()
            }
            is UpdateFailedPaymentAction.Braintree3DSChallengeComplete -> {
                // Completes the 3DS challenge with the Braintree nonce. On success, the currently
                // pending method is looked up and published through selectPayment; on failure,
                // onComplete3DSError decides which error to show.
                complete3DS.completePayment(
                    action.paymentId,
                    PaymentAction.UpdateFailedPayment(orderRef),
                    PaymentVerification.Braintree(action.nonce)
                )
                    .subscribeOn(schedulers.io)
                    .observeOn(schedulers.mainThread)
                    .subscribe({ selectPayment(state.value?.paymentMethods?.firstOrNull {
                        it.state is PaymentMethodState.ActivePaymentState.PendingState
                    }?.id.toString()) }) { onComplete3DSError(it) }
                    .autoClear()
            }

            is UpdateFailedPaymentAction.Datacash3DSChallengeComplete -> {
                // Same flow as the Braintree branch, but verification uses the Datacash redirect
                // URL.
                complete3DS.completePayment(
                    action.paymentId,
                    PaymentAction.UpdateFailedPayment(orderRef),
                    PaymentVerification.Datacash(action.redirectUrl)
                )
                    .subscribeOn(schedulers.io)
                    .observeOn(schedulers.mainThread)
                    .subscribe({ selectPayment(state.value?.paymentMethods?.firstOrNull {
                        it.state is PaymentMethodState.ActivePaymentState.PendingState
                    }?.id.toString()) }) { onComplete3DSError(it) }
                    .autoClear()
            }
        }
    }

    /**
     * Keeps at most one pending method when ids are unique. For example, with A Verified, B
     * Pending and C Unknown, selecting A gives A Pending, B Verified and C unchanged. The !!
     * expects the methods to be loaded already; calling it earlier throws.
     */
    fun markSelectedMethod(id: PaymentMethodReference) {
        state.value = state.value?.let {
            val updatedMethods = it.paymentMethods!!.map { method ->
                when {
                    (method.id == id) -> when (method.state) {
                        is PaymentMethodState.ActivePaymentState -> {
                            // A non-active method with the matching id is left as it is.
                            method.copy(state = PaymentMethodState.ActivePaymentState.PendingState)
                        }

                        else -> {
                            method
                        }
                    }

                    // Every other active method, including one that was pending, is reset to
                    // verified.
                    method.state is PaymentMethodState.ActivePaymentState -> {
                        method.copy(state = PaymentMethodState.ActivePaymentState.VerifiedState)
                    }

                    else -> {
                        method
                    }
                }
            }
            it.copy(paymentMethods = updatedMethods)
        }
    }

    /**
     * Sets the order to Loading, then zips the order and the wallet. The success branch runs only
     * when both sources succeed, and an error from either one goes to the error branch.
     */
    private fun loadOrder() {
        state.value = state.value?.copy(order = State.Loading)
        Singles.zip(
            getPlacedOrder(orderRef).map(OrderIdMapper),
            getWallet.getWallet()
        )
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { (order, walletData) ->
                    selectedOrder = order
                    // The address is null when the order has no delivery slot or the slot has no
                    // address; otherwise it is formatted from the address name and the full
                    // address.
                    state.value = state.value?.copy(
                        order = State.Success(
                            OrderSummary(
                                deliveryDate = DeliveryUtils.formatDeliveryDateRange(
                                    order,
                                    dateTimeFormatter
                                ),
                                deliveryAddress = order.deliverySlot?.address?.let {
                                    resources.getString(
                                        R.string.placed_order_formatted_address,
                                        it.addressName,
                                        it.fullAddress
                                    )
                                },
                                priceTotal = moneyFormatter.format(order.totalValue)
                            )
                        ),
                        paymentMethods = mapPaymentMethods(walletData.paymentMethods, order)
                    )
                },
                {
                    Timber.e(it, "An error occurred while loading order and payment methods")
                    // The error carries no detail, so the UI can only show a generic failure; the
                    // payment methods are left untouched.
                    state.value = state.value?.copy(order = State.Error(Unit))
                }
            )
            .autoClear()
    }

    /**
     * Drops expired methods first. The method whose funding instrument matches the order's
     * original payment becomes UnknownState, and the rest start as verified. The type label falls
     * back to an empty string when the type has no string resource.
     */
    fun mapPaymentMethods(
        savedPaymentMethods: List<PaymentMethod.Saved>,
        order: PlacedOrder
    ) = savedPaymentMethods
        .filterNot { it.isExpired }
        .map { method ->
            PaymentMethod2(
                id = method.reference,
                // The method the order was originally paid with cannot be picked again
                state = if (method.fundingInstrumentId == order.paymentInfo.fundingInstrumentId) {
                    PaymentMethodState.UnknownState
                } else {
                    PaymentMethodState.ActivePaymentState.VerifiedState
                },
                iconRes = method.type.iconRes,
                value = method.displayName,
                type = method.type.stringRes?.let { resources.getString(it) }.orEmpty()
            )
        }.sortedWith(PaymentMethodComparator())

    /**
     * An HTTP error from the 3DS call is shown as a 3DS failure; any other throwable gets the
     * general error message.
     */
    private fun onComplete3DSError(it: Throwable) {
        if (it is HttpErrorException) {
            showThreeDsFailure()
        } else {
            val message = resources.getString(R.string.error_general)
            val error = ConfirmPaymentResult.ThreeDSGenericError(message)
            state.value =
                state.value?.copy(confirmPaymentResult = State.Error(error))
        }
    }

    /**
     * Matches against the reference's value; when nothing matches, the state is left unchanged.
     */
    fun selectPayment(id: String) {
        val paymentMethod = state.value?.paymentMethods?.firstOrNull { it.id.value == id }
        paymentMethod?.let {
            state.value =
                state.value?.copy(confirmPaymentResult = State.Success(paymentMethod))
        }
    }

    /**
     * Shared by the Retry action and by HTTP errors during 3DS completion.
     */
    private fun showThreeDsFailure() {
        val message = resources.getString(R.string.payment_three_d_secure_failure)
        val error = ConfirmPaymentResult.ThreeDSFailureError(message)
        state.value = state.value?.copy(confirmPaymentResult = State.Error(error))
    }

    /**
     * The incoming event's fields are discarded; only the tracker's page view id is used to build
     * the reported event.
     */
    private object PageViewRequestMapper :
        (UUID, FailedPaymentsSelectPaymentMethodEvent) -> FailedPaymentsSelectPaymentMethodEvent {
        override fun invoke(pageViewId: UUID, event: FailedPaymentsSelectPaymentMethodEvent): FailedPaymentsSelectPaymentMethodEvent {
            return FailedPaymentsSelectPaymentMethodEvent(pageViewId)
        }
    }

    private object PaymentRequestMapper :
        (UUID, FailedPaymentsConfirmPaymentWithNoPaymentMethodSelectedEvent) -> FailedPaymentsConfirmPaymentWithNoPaymentMethodSelectedEvent {
        override fun invoke(
            pageViewId: UUID,
            event: FailedPaymentsConfirmPaymentWithNoPaymentMethodSelectedEvent
        ): FailedPaymentsConfirmPaymentWithNoPaymentMethodSelectedEvent {
            return FailedPaymentsConfirmPaymentWithNoPaymentMethodSelectedEvent(pageViewId)
        }
    }

    /**
     * Unlike the other mappers, this one keeps the order id from the emitted event.
     */
    private object OrderRequestMapper : (UUID, FailedPaymentsEvent) -> FailedPaymentsEvent {
        override fun invoke(pageViewId: UUID, event: FailedPaymentsEvent): FailedPaymentsEvent {
            // Takes the second component, the order id, and drops the placeholder page view id.
            val (_, orderId) = event
            return FailedPaymentsEvent(pageViewId, orderId)
        }
    }
}
