/*
 * Drives the screen for retrying a failed order payment. It loads the order and the wallet
 * together, turns them into one immutable state published through LiveData, and handles UI events
 * by replacing that state with edited copies. Each write has the form mutableState.value =
 * current?.copy(...), so the state set in init must exist before any event arrives; once it is
 * null, later copies stay null. Confirming starts an update call whose success becomes a
 * navigation event to a PSP web 3DS challenge. onPspWebChallengeToken checks a token and records
 * success or an error in confirmPaymentResult, while three analytics helpers subscribed in init
 * forward their events to the analytics manager.
 */
package com.renmero.mobile.android.feature.payments.update

import android.content.res.Resources
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.common.reference.PaymentMethodReference
import com.renmero.mobile.android.core.common.ui.payment.PspWeb3DSChallenge
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.ui.deliverydetails.DeliveryDetailsPresentationMapper
import com.renmero.mobile.android.core.util.TaxPresentationFormatter
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.archcomponents.result.getOrNull
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.order.domain.mapper.CheckedOutDeliveryDetailsMapperImpl
import com.renmero.mobile.android.feature.order.domain.usecase.GetOrderDetailsUseCaseImpl
import com.renmero.mobile.android.feature.payments.analytics.event.FailedPaymentsConfirmPaymentWithNoPaymentMethodSelectedEvent
import com.renmero.mobile.android.feature.payments.analytics.event.FailedPaymentsEvent
import com.renmero.mobile.android.feature.payments.analytics.event.FailedPaymentsSelectPaymentMethodEvent
import com.renmero.mobile.android.feature.payments.update.domain.usecase.CompletePaymentUpdateUseCase
import com.renmero.mobile.android.feature.payments.update.domain.usecase.UpdateExternalPaymentUseCase
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.order.domain.model.OrderDetails
import com.renmero.mobile.android.lib.order.domain.model.PlacedOrder
import com.renmero.mobile.android.lib.payment.model.PaymentMethod
import com.renmero.mobile.android.lib.payment.usecase.GetWalletUseCase
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetTotalPrice
import com.renmero.mobile.android.lib.webservices.rest.errorhandler.exception.ThreeDSFailureException
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.AnalyticsReportHelper
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * @param completePaymentUpdate useCase of payment stuff
 * @param isFeatureEnabled to check if feature flag is enabled
 */
@StabilityInferred(parameters = 0)
class UpdateFailedPaymentViewModel @AssistedInject constructor(
    @Assisted private val orderRef: OrderReference,
    private val getWallet: GetWalletUseCase,
    schedulers: AppSchedulers,
    private val resources: Resources,
    private val moneyFormatter: MoneyPresentationFormatter,
    private val analytics: AnalyticsManager,
    private val getOrderDetails: GetOrderDetailsUseCaseImpl,
    private val updateExternalPayment: UpdateExternalPaymentUseCase,
    private val completePaymentUpdate: CompletePaymentUpdateUseCase,
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val updateFailedPaymentMapper: UpdateFailedPaymentMapper,
    private val taxPresentationFormatter: TaxPresentationFormatter,
    private val config: Config,
    private val deliveryDetailsPresentationMapper: DeliveryDetailsPresentationMapper,
    private val deliveryDetailsMapper: CheckedOutDeliveryDetailsMapperImpl,
) : AutoClearViewModel() {
    /**
     * Dagger assisted factory: the order reference is the only value supplied when the view model
     * is created, and every other constructor dependency is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(orderReference: OrderReference): UpdateFailedPaymentViewModel
    }

    /**
     * Set only after both the order details and the wallet load successfully. PaymentMethodAdded
     * and ConfirmPaymentMethod check isInitialized and do nothing until then, and toViewData takes
     * it to find the payment method that failed.
     */
    private lateinit var placedOrder: PlacedOrder

    /**
     * Written through value, which LiveData requires on the main thread; the coroutines here run
     * in viewModelScope, whose default dispatcher is the main one.
     */
    private val mutableState: MutableLiveData<UpdateFailedPaymentState> = MutableLiveData()

    /**
     * Read-only view of the mutable state for observers; map with the identity function adds no
     * transformation.
     */
    val state: LiveData<UpdateFailedPaymentState> = mutableState.map { it }

    /**
     * One helper per analytics stream (selection, confirmation, page view). Each is subscribed in
     * init and receives the page view id through the UpdatePageViewId event.
     */
    private val selectionHelper = AnalyticsReportHelper(schedulers)
    private val confirmHelper = AnalyticsReportHelper(schedulers)
    private val pageHelper = AnalyticsReportHelper(schedulers)

    init {
        // The flag is read once here for the initial defaults; when non-saved cards are available,
        // saving the payment method defaults to false, otherwise to true.
        val isNonSavePaymentMethodAvailable = isFeatureEnabled(FeatureFlag.NON_SAVED_PAYMENT_CARDS)
        val paymentPolicyUrl = config.paymentPolicyUrl

        // The last two positional arguments fill the eighth and ninth constructor parameters in
        // declaration order.
        mutableState.value =
            UpdateFailedPaymentState(
                order = Resource.Idle,
                isExternalWallet = false,
                paymentMethods = emptyList(),
                confirmPaymentResult = Resource.Idle,
                isNonSavePaymentMethodAvailable = isNonSavePaymentMethodAvailable,
                savePaymentMethod = !isNonSavePaymentMethodAvailable,
                isExternalNonSaveAvailable = false,
                paymentPolicyUrl,
                null,
            )
        // Each subscription passes the emitted event through unchanged and forwards it to
        // analytics.track; addDisposable ties the subscription to this view model's disposables.
        addDisposable(
            selectionHelper.subscribe({ it }, { analytics.track(it) }),
        )
        addDisposable(
            confirmHelper.subscribe({ it }, { analytics.track(it) }),
        )
        addDisposable(
            pageHelper.subscribe({ it }, { analytics.track(it) }),
        )
        // Must run after the initial state is set, because loadOrderData copies mutableState.value
        // and a null value would make every copy null.
        loadOrderData()
        // The page view event is emitted with a null pageViewId; the ids are handed to the helpers
        // later through UpdatePageViewId.
        pageHelper.emitEvent(event = FailedPaymentsEvent(pageViewId = null, orderRef.value))
    }

    /**
     *  add/select payment options to external wallet.
     *  @param orderRef unique reference of this order.
     *  @param savePaymentMethodFlag defines this selected payment method should be saved or not.
     *  @param paymentMethodReference reference of the payment method.
     */
    private fun confirmExternalPayment(
        orderRef: OrderReference,
        savePaymentMethodFlag: Boolean,
        paymentMethodReference: PaymentMethodReference?,
    ) {
        Timber.e("testSavePaymentMethod confirmExternalPayment toSave = $savePaymentMethodFlag")
        // Loading is published before the coroutine starts, so the UI can show progress while the
        // update call suspends.
        mutableState.value =
            mutableState.value?.copy(confirmPaymentResult = Resource.Loading)
        viewModelScope.launch {
            // A null paymentMethodReference is passed for external wallets; for saved wallets it
            // is the selected method's reference.
            val result =
                updateExternalPayment(
                    orderRef,
                    savePaymentMethodFlag,
                    paymentMethodReference = paymentMethodReference,
                )
            if (result is Result.Success) {
                val value = result.data
                // Builds the challenge from the response's redirect fields with an empty
                // description; cancelledRedirect fills the sixth parameter positionally.
                mutableState.value?.let { state ->
                    val challenge =
                        PspWeb3DSChallenge(
                            description = "",
                            pspWebUrl = value.pspWebUrl,
                            successRedirect = value.successRedirect,
                            successParam = value.successParam,
                            errorRedirect = value.errorRedirect,
                            value.cancelledRedirect,
                        )
                    // Success does not touch confirmPaymentResult, so it stays Loading while the
                    // challenge navigation event is consumed.
                    mutableState.value =
                        state.copy(navEvent = Event(UpdateFailedPaymentState.NavTarget.PspWeb3DS(challenge)))
                } ?: run {
                    mutableState.value = null
                }
            }
            if (result is Result.Failure) {
                // The cause is only logged; the user sees the generic web view error string in
                // confirmPaymentResult.
                Timber.e(result.error, "Update external payment error")
                val error =
                    UpdateFailedPaymentState.ConfirmPaymentError.GenericError(resources.getString(R.string.checkout_web_view_error_generic))
                mutableState.value =
                    mutableState.value?.copy(
                        confirmPaymentResult = Resource.Error(error),
                    )
            }
        }
    }

    /**
     * Load order deatils.
     */
    private fun loadOrderData() {
        // Marks only the order as Loading; payment methods and the other fields keep their
        // previous values during a Refresh.
        mutableState.value =
            mutableState.value?.copy(order = Resource.Loading)
        viewModelScope.launch {
            // Both requests are started with async before either is awaited, so they run
            // concurrently and the wait is roughly the longer of the two, not their sum.
            val orderDetails: Deferred<Result<OrderDetails, Throwable>> =
                async { getOrderDetails(orderRef) }
            val wallet = async { getWallet() }
            // The order is awaited first, but the wallet request keeps running meanwhile; each
            // failure is logged separately before being collapsed to null.
            val orderDetailsResult = orderDetails.await()
            if (orderDetailsResult is Result.Failure) {
                Timber.e(orderDetailsResult.error, "An error occurred while loading order")
            }
            val orderDetailsData = orderDetailsResult.getOrNull()
            val walletResult = wallet.await()
            if (walletResult is Result.Failure) {
                Timber.e(walletResult.error, "An error occurred while loading payment methods")
            }
            val walletData = walletResult.getOrNull()
            // A failure in either request yields the same Resource.Error(Unit), so the UI cannot
            // tell which one failed; placedOrder is left unchanged.
            if (orderDetailsData == null || walletData == null) {
                mutableState.value =
                    mutableState.value?.copy(order = Resource.Error(Unit))
            } else {
                placedOrder = orderDetailsData.placedOrder
                // The flag is read again so that a Refresh picks up its current value rather than
                // the one read in init.
                val isNonSavePaymentMethodAvailable =
                    isFeatureEnabled(FeatureFlag.NON_SAVED_PAYMENT_CARDS)
                mutableState.value?.let { state ->
                    val totalValueString =
                        moneyFormatter.formatMoney(placedOrder.totalValue.amount)
                    // Delivery details are mapped from the placed order, and the UI model is then
                    // built with false as its second argument.
                    val deliveryDetails = deliveryDetailsMapper.mapPlacedOrder(placedOrder)
                    val deliveryDetailsViewModel =
                        deliveryDetailsPresentationMapper.toUiModel(deliveryDetails, false)
                    val summaryWidgetContent =
                        SummaryWidgetContent(
                            totalPrice =
                                SummaryWidgetTotalPrice(
                                    amount = totalValueString,
                                    pronunciation = placedOrder.totalValue.taxation.takeIf { isFeatureEnabled(FeatureFlag.TAX_NOTES) }
                                        ?.let(taxPresentationFormatter::getTaxationPronunciation),
                                ),
                        )
                    val order =
                        UpdateFailedPaymentState.Order(
                            deliveryDetailsViewModel = deliveryDetailsViewModel,
                            totalValue = totalValueString,
                            summaryWidgetContent = summaryWidgetContent,
                        )

                    // savePaymentMethod is reset to its default on every load, so a choice the
                    // user made is lost on Refresh. Example: external wallet with the flag on
                    // gives isExternalNonSaveAvailable true; a saved wallet gives false whatever
                    // the flag.
                    mutableState.value =
                        state.copy(
                            order = Resource.Success(order),
                            isExternalWallet = walletData.isExternal,
                            paymentMethods = walletData.paymentMethods.toViewData(placedOrder),
                            // Non-Save Payment is available if Non-Save Payment feature flag is enabled.
                            isNonSavePaymentMethodAvailable = isNonSavePaymentMethodAvailable,
                            // Default save payment option.
                            // savePaymentMethod = if Non-save payment is available then false else true.
                            savePaymentMethod = !isNonSavePaymentMethodAvailable,
                            // Non-save option available for external wallet or not.
                            // Available if both conditions satisfies.
                            // 1. Wallet is external.
                            // 2. Non-save payment is available.
                            isExternalNonSaveAvailable = (walletData.isExternal) && isNonSavePaymentMethodAvailable,
                        )
                } ?: run {
                    mutableState.value = null
                }
            }
        }
    }

    /**
     * function to handle 3DS failures scenario.
     */
    private fun onThreeDSFailure() {
        // Shared by the ThreeDSChallengeError event and by a token check that fails with
        // ThreeDSFailureException; both set the same specific 3DS failure message.
        val error =
            UpdateFailedPaymentState.ConfirmPaymentError.ThreeDSFailureError(resources.getString(R.string.checkout_web_view_error_three_ds_code_failure))
        mutableState.value = mutableState.value?.copy(
            confirmPaymentResult = Resource.Error(error),
        )
    }

    /**
     * Handle all events.
     */
    @Suppress("ComplexMethod")
    fun onEvent(event: UpdateFailedPaymentEvent) {
        // Every event type is handled in place; the asynchronous ones (Refresh,
        // PaymentMethodAdded, confirmation) launch coroutines and return at once.
        when (event) {
            is UpdateFailedPaymentEvent.Refresh -> loadOrderData()
            is UpdateFailedPaymentEvent.UpdatePageViewId -> {
                // When the reporter has no page view id, none of the helpers is updated.
                pageViewEventReporterHelper.getPageViewId()?.let { pageviewId ->
                    selectionHelper.pageViewId(pageviewId)
                    confirmHelper.pageViewId(pageviewId)
                    pageHelper.pageViewId(pageviewId)
                }
            }
            is UpdateFailedPaymentEvent.SelectPaymentMethod -> {
                // The method that failed on this order cannot be chosen, so a tap on it changes
                // nothing and sends no analytics event.
                when (event.paymentMethod.state) {
                    is UpdateFailedPaymentState.PaymentMethod.State.Failed -> Unit
                    is UpdateFailedPaymentState.PaymentMethod.State.Selectable -> {
                        updateSelection(event.paymentMethod.paymentMethodReference)
                        selectionHelper.emitEvent(FailedPaymentsSelectPaymentMethodEvent(pageViewId = null))
                    }
                }
            }
            is UpdateFailedPaymentEvent.AddPaymentMethod -> {
                // Navigation is expressed as state: the screen observes navEvent and opens the
                // add-payment-method flow.
                mutableState.value =
                    mutableState.value?.copy(
                        navEvent = Event(UpdateFailedPaymentState.NavTarget.AddPaymentMethod),
                    )
            }
            is UpdateFailedPaymentEvent.PaymentMethodAdded -> {
                // After a method is added, the wallet is fetched again and the new reference is
                // selected, so the user can confirm it directly.
                val paymentMethodReference = event.id
                viewModelScope.launch {
                    when (val result = getWallet()) {
                        is Result.Failure -> Timber.e(result.error, "An error occurred while refreshing payment methods")
                        is Result.Success -> {
                            val walletData = result.data
                            // If the order has not loaded yet, the refreshed list is discarded,
                            // because toViewData needs placedOrder to mark the failed method; a
                            // wallet failure is only logged and the list stays as it was.
                            if (::placedOrder.isInitialized) {
                                mutableState.value =
                                    mutableState.value?.copy(
                                        paymentMethods =
                                            walletData.paymentMethods.toViewData(placedOrder),
                                    )
                                updateSelection(paymentMethodReference)
                            }
                        }
                    }
                }
            }
            is UpdateFailedPaymentEvent.ConfirmPaymentMethod -> {
                // Confirmation is ignored until the order has loaded.
                if (::placedOrder.isInitialized) {
                    // The fallback applies only when the state is null, and computes the same
                    // default as init.
                    val savePaymentMethodFlag =
                        mutableState.value?.savePaymentMethod ?: isFeatureEnabled(FeatureFlag.NON_SAVED_PAYMENT_CARDS).not()
                    val isExternalWallet = mutableState.value?.isExternalWallet ?: false
                    val paymentMethodReference = getSelectedPaymentMethodReference()
                    // Uses the reference from the loaded order rather than the one this view model
                    // was created with.
                    val orderRef = placedOrder.orderReference
                    // External wallets skip the selection check and send no payment method
                    // reference.
                    if (isExternalWallet) {
                        confirmExternalPayment(
                            orderRef = orderRef,
                            savePaymentMethodFlag = savePaymentMethodFlag,
                            paymentMethodReference = null,
                        )
                    } else {
                        // A saved wallet needs a selected method; without one the error message is
                        // shown and the confirmation analytics event is emitted instead of a
                        // network call.
                        if (paymentMethodReference == null) {
                            val error =
                                UpdateFailedPaymentState.ConfirmPaymentError.NoPaymentMethodSelected(
                                    resources.getString(R.string.checkout_web_view_select_failed_pm_to_continue_payment),
                                )
                            mutableState.value =
                                mutableState.value?.copy(
                                    confirmPaymentResult = Resource.Error(error),
                                )
                            confirmHelper.emitEvent(
                                FailedPaymentsConfirmPaymentWithNoPaymentMethodSelectedEvent(pageViewId = null),
                            )
                        } else {
                            confirmExternalPayment(
                                orderRef = orderRef,
                                savePaymentMethodFlag = savePaymentMethodFlag,
                                paymentMethodReference = paymentMethodReference,
                            )
                        }
                    }
                }
            }
            is UpdateFailedPaymentEvent.ThreeDSChallengeError -> onThreeDSFailure()
        }
    }

    /**
     * Keeps at most one method selected. The matching selectable becomes Selected, every other
     * selectable becomes Unselected, and Failed entries are left as they are. Example: [A Failed,
     * B Selected, C Unselected] with C chosen gives [A Failed, B Unselected, C Selected]; choosing
     * A, or a reference not in the list, clears every selection.
     */
    private fun updateSelection(paymentMethodReference: PaymentMethodReference) {
        mutableState.value =
            mutableState.value?.copy(
                paymentMethods =
                    mutableState.value?.paymentMethods
                        ?.map {
                            when {
                                it.paymentMethodReference == paymentMethodReference -> {
                                    when (it.state) {
                                        is UpdateFailedPaymentState.PaymentMethod.State.Failed -> it
                                        is UpdateFailedPaymentState.PaymentMethod.State.Selectable ->
                                            it.withState(
                                                UpdateFailedPaymentState.PaymentMethod.State.Selectable.Selected,
                                            )
                                    }
                                }
                                it.state is UpdateFailedPaymentState.PaymentMethod.State.Selectable ->
                                    it.withState(
                                        UpdateFailedPaymentState.PaymentMethod.State.Selectable.Unselected,
                                    )
                                else -> it
                            }
                        } ?: emptyList(),
            )
    }

    /**
     * Get reference of selected payment method .
     */
    private fun getSelectedPaymentMethodReference(): PaymentMethodReference? =
        mutableState.value?.paymentMethods?.firstOrNull {
            // updateSelection leaves at most one Selected entry, so the first match is the only
            // one; null when nothing is selected or the state is null.
            it.state is UpdateFailedPaymentState.PaymentMethod.State.Selectable.Selected
        }?.paymentMethodReference

    /**
     * Hidden methods are dropped. The method whose id equals the one the order was paid with is
     * marked Failed, and all others start Unselected; a null name resource gives an empty name.
     */
    private fun List<PaymentMethod.Saved>.toViewData(placedOrder: PlacedOrder): List<UpdateFailedPaymentState.PaymentMethod> =
        filterNot { it.isHidden }
            .map {
                UpdateFailedPaymentState.PaymentMethod(
                    paymentMethodReference = it.paymentMethodReference,
                    state =
                        when (it.paymentMethodId) {
                            placedOrder.paymentInfo.paymentMethodId ->
                                UpdateFailedPaymentState.PaymentMethod.State.Failed
                            else ->
                                UpdateFailedPaymentState.PaymentMethod.State.Selectable.Unselected
                        },
                    icon = it.type.iconRes,
                    value = it.value,
                    name = it.type.nameRes?.let { nameRes -> resources.getString(nameRes) }.orEmpty(),
                )
            }
            .sortedByDescending {
                // Sorting descending on a Boolean puts the Failed entry first, and the stable sort
                // keeps the remaining methods in wallet order.
                it.state is UpdateFailedPaymentState.PaymentMethod.State.Failed
            }

    fun onPspWebChallengeToken(token: String) {
        viewModelScope.launch {
            // The token is checked by the payment completion use case; the outcome is either
            // Success or Failure, each handled below.
            val check = completePaymentUpdate.getCardFormLocation(token)
            var completeToken: UpdateFailedPaymentState.PaymentMethod? = null
            if (check is Result.Success) {
                val selected = getSelectedPaymentMethodReference().toString()
                completeToken = mutableState.value?.paymentMethods?.firstOrNull {
                    it.paymentMethodReference.value == selected
                }
                // The success result carries the matched payment method, or null when none
                // matches, for the screen to read from confirmPaymentResult.
                mutableState.value = mutableState.value?.copy(
                    confirmPaymentResult = Resource.Success(completeToken),
                )
            }
            if (check is Result.Failure) {
                // Only ThreeDSFailureException gets the dedicated 3DS code message; any other
                // failure becomes a ThreeDSGenericError with the generic web view text.
                if (check.error is ThreeDSFailureException) {
                    onThreeDSFailure()
                } else {
                    val error = UpdateFailedPaymentState.ConfirmPaymentError.ThreeDSGenericError(
                        resources.getString(R.string.checkout_web_view_error_generic),
                    )
                    mutableState.value =
                        mutableState.value?.copy(
                            confirmPaymentResult = Resource.Error(error),
                        )
                }
            }
        }
    }
}
