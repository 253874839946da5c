/*
 * Drives a quick-add bottom sheet that puts one product into a cart for an existing order, lets
 * the user change its quantity or pick another eligible order, and then checks the cart out. Each
 * screen (summary, order list, failure or confirmation) goes through the single viewStateLiveData.
 * One-off actions such as snackbars, the edit screen and external payment steps go out through
 * eventLiveData. The current cart and any pending payment parameters are written to the
 * SavedStateHandle, so init can rebuild the summary after process recreation instead of loading
 * again. Cart loads, quantity updates and order selection run in viewModelScope, and their jobs
 * are kept so that later calls can cancel them.
 */
package com.renmero.mobile.android.feature.quickadd.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.ui.CounterState
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.feature.address.billing.usecase.GetBillingAddressIdUseCaseImpl
import com.renmero.mobile.android.feature.order.domain.usecase.GetOrdersCountForLast90DaysUseCaseImpl
import com.renmero.mobile.android.feature.quickadd.R
import com.renmero.mobile.android.feature.quickadd.ui.compose.OrderButtonState
import com.renmero.mobile.android.feature.quickadd.ui.confirmation.ConfirmationPresentationMapper
import com.renmero.mobile.android.feature.quickadd.ui.failure.FailurePresentationMapper
import com.renmero.mobile.android.feature.quickadd.ui.mapper.QuickCartUIMapper
import com.renmero.mobile.android.feature.quickadd.ui.model.PaymentParams
import com.renmero.mobile.android.feature.quickadd.ui.orders.OrdersViewState
import com.renmero.mobile.android.feature.quickadd.ui.orders.mapper.OrdersPresentationMapper
import com.renmero.mobile.android.feature.quickadd.ui.summary.QuickAddSummaryPresentationMapper
import com.renmero.mobile.android.feature.quickadd.ui.summary.SummaryViewState
import com.renmero.mobile.android.feature.quickadd.ui.summary.toViewData
import com.renmero.mobile.android.feature.subscriptions.domain.usecase.GetActiveSubscriptionUseCaseImpl
import com.renmero.mobile.android.lib.checkout.domain.model.CheckoutResult
import com.renmero.mobile.android.lib.checkout.ui.Challenge3DSMapper
import com.renmero.mobile.android.lib.checkout.usecase.Complete3DSChallengeUseCase
import com.renmero.mobile.android.lib.checkout.usecase.CompleteBraintreePaymentUseCase
import com.renmero.mobile.android.lib.checkout.usecase.QuickAddCheckoutUseCase
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.quickadd.domain.analytics.ChooseOrderStatus
import com.renmero.mobile.android.lib.quickadd.domain.analytics.QuickAddFailureReason
import com.renmero.mobile.android.lib.quickadd.domain.analytics.QuickAddPageViewReporter
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickAddAnalyticsData
import com.renmero.mobile.android.lib.quickadd.domain.usecase.GetEligibleOrdersUseCase
import com.renmero.mobile.android.lib.quickadd.domain.usecase.GetQuickCartsUseCase
import com.renmero.mobile.android.lib.quickadd.domain.usecase.UpdateCartQuantityUseCase
import com.renmero.mobile.android.lib.quickadd.ui.model.OrderUIModel
import com.renmero.mobile.android.lib.quickadd.ui.model.QuickAddProductItem
import com.renmero.mobile.android.lib.quickadd.ui.model.QuickCartUIModel
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.events.CheckoutType
import com.renmero.mobile.core.basket.data.BasketManager

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Several dependencies and fields are internal rather than private, so other code in the module
 * can reach them; ReportCheckoutEventLambda is handed this whole instance.
 */
@HiltViewModel
internal class QuickAddBottomSheetViewModel
@Inject constructor(
    private val getQuickCarts: GetQuickCartsUseCase,
    private val updateCartQuantity: UpdateCartQuantityUseCase,
    private val getEligibleOrders: GetEligibleOrdersUseCase,
    private val quickAddCheckoutUseCase: QuickAddCheckoutUseCase,
    private val complete3DSChallenge: Complete3DSChallengeUseCase,
    private val completeBraintreePayment: CompleteBraintreePaymentUseCase,
    private val getOrdersCountForLast90Days: GetOrdersCountForLast90DaysUseCaseImpl,
    private val getActiveSubscription: GetActiveSubscriptionUseCaseImpl,
    internal val summaryPresentationMapper: QuickAddSummaryPresentationMapper,
    internal val ordersPresentationMapper: OrdersPresentationMapper,
    private val confirmationPresentationMapper: ConfirmationPresentationMapper,
    private val failurePresentationMapper: FailurePresentationMapper,
    internal val config: Config,
    private val challenge3DSMapper: Challenge3DSMapper,
    private val quickAddPageViewReporter: QuickAddPageViewReporter,
    internal val quickAddAnalyticsReporter: QuickAddAnalyticsReporter,
    private val savedStateHandle: SavedStateHandle,
    internal val quickCartUIMapper: QuickCartUIMapper,
    internal val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    internal val basketManager: BasketManager,
    private val getBillingAddressId: GetBillingAddressIdUseCaseImpl,
) : ViewModel() {
    // Read from the sheet's arguments at construction; requireNotNull throws
    // IllegalArgumentException with the given message when "product" is absent, so the ViewModel
    // can't be built without it.
    internal val productItem: QuickAddProductItem =
        requireNotNull(savedStateHandle["product"]) { "Product must be passed in arguments" }
    // The same rule holds for the "data" argument.
    internal val analyticsData: QuickAddAnalyticsData =
        requireNotNull(savedStateHandle["data"]) { "Data must be passed in arguments" }

    // Set by init's restore, the first successful load, a quantity update or an order selection;
    // onAddToOrder, returnToSummary and showFailure read it, and reading it before any of those
    // has run throws UninitializedPropertyAccessException.
    internal lateinit var quickCart: QuickCartUIModel
    // Kept so that a newer updateQuantity call cancels one still running, leaving only the latest
    // quantity request able to change the cart.
    internal var updateQuantityJob: Job? = null
    // Cancelled by returnToSummary so that a late order list can't replace the summary.
    private var loadOrdersJob: Job? = null
    // Checked by selectOrder to drop taps while a selection is in flight, and cancelled by
    // returnToSummary.
    private var selectOrderJob: Job? = null

    // Null while a selection is loading or after it failed; it holds an order id only once that
    // order's cart has loaded.
    internal var selectedOrderId: String? = null

    // Cached by loadOrders so that a failed selectOrder can redraw the list without fetching
    // again; empty until then.
    internal var eligibleOrders = listOf<OrderUIModel>()

    // Holds the one current screen, so setting the orders state replaces the summary and the
    // reverse.
    internal val viewStateLiveData = MutableLiveData<QuickAddViewState>()
    internal val orderLiveData = MutableLiveData<OrdersViewState>()

    // Null when no state is set yet or when the current screen isn't the order list.
    val ordersState: OrdersViewState?
        get() = viewStateLiveData.value?.let { (it as? QuickAddViewState.Orders)?.viewState }

    // Null unless the summary is shown; updateQuantity returns early on null, and onAddToOrder
    // then skips its loading state.
    val summaryState: SummaryViewState?
        get() = viewStateLiveData.value?.let { (it as? QuickAddViewState.Summary)?.viewState }

    internal val eventLiveData = MutableLiveData<Event<QuickAddEvent>>()

    // All three fields null means no external payment step is pending, and init uses that to
    // choose between the loading summary and the ready summary.
    private var paymentParams: PaymentParams = PaymentParams(null, null, null)

    init {
        // A cart saved before recreation is reused as it is, so no request is made for it.
        savedStateHandle.get<QuickCartUIModel>(QUICK_CARTS_KEY)?.let { quickCart = it }

        savedStateHandle.get<PaymentParams>(KEY_PAYMENT_PARAMS)?.let { paymentParams = it }

        // isInitialized is true only when a saved cart was found just above.
        if (::quickCart.isInitialized) {
            val successState = summaryPresentationMapper.toSuccessState(quickCart, productItem, config.isGBPnEnabled())
            // A payment still pending after process recreation keeps the summary in its loading state
            if (paymentParams.braintreeParamToken != null ||
                paymentParams.braintreePspName != null ||
                paymentParams.challengePspName != null
            ) {
                // UpdateLoading wraps the same data the success state holds, so the cart's content
                // stays on screen while the payment is outstanding.
                setSummaryState(SummaryViewState.UpdateLoading(successState.data))
            } else {
                setSummaryState(successState)
            }
        } else {
            // No saved cart means a fresh start, or a first load that never finished, so the cart
            // is fetched.
            loadInitialData()
        }
    }

    private fun setPaymentParams(
        braintreeParamToken: String? = null,
        braintreePspName: String? = null,
        challengePspName: String? = null,
    ) {
        // Arguments that are left out default to null, so each call replaces the whole set:
        // setPaymentParams(challengePspName = psp) also clears any earlier Braintree token and
        // name.
        paymentParams = PaymentParams(braintreeParamToken, braintreePspName, challengePspName)
        // Written to saved state so that a pending payment survives process death and init can see
        // it.
        savedStateHandle[KEY_PAYMENT_PARAMS] = paymentParams
    }

    // Resets both the in-memory copy and the saved copy, so a later recreation shows the ready
    // summary rather than the loading one.
    fun clearPaymentParams() {
        paymentParams = PaymentParams(null, null, null)
        savedStateHandle.remove<PaymentParams>(KEY_PAYMENT_PARAMS)
    }

    internal fun loadInitialData() {
        // InitialLoading replaces whatever screen was shown, including an earlier Error state.
        setSummaryState(SummaryViewState.InitialLoading)

        // Each request carries a new random UUID.
        viewModelScope.launch {
            // An empty order id asks for the cart in the soonest eligible order; a product not in the basket yet
            // (a count of 0) is asked for as 1.
            getQuickCarts(productItem.productCount.coerceAtLeast(1), productItem.productId, "", UUID.randomUUID()).fold(
                onSuccess = { carts ->
                    with(quickCartUIMapper) { carts.toUI() }.let {
                        // Saved at once, so a recreation from this point on restores the cart
                        // instead of loading it again.
                        quickCart = it
                        savedStateHandle[QUICK_CARTS_KEY] = quickCart
                        // The flow proceeds when there is no active subscription, or all of its payment method ids
                        // are null; otherwise it ends in the subscription failure. This version's subscription
                        // carries no payment method ids, so an active one lets it proceed too.
                        val subscriptionPaymentMethodIds = emptyList<String?>()
                        if (!getActiveSubscription.getActiveSubscription() || subscriptionPaymentMethodIds.all { id -> id == null }) {
                            val successState =
                                summaryPresentationMapper.toSuccessState(
                                    quickCart,
                                    productItem,
                                    config.isGBPnEnabled(),
                                )
                            setSummaryState(successState)
                        } else {
                            // showFailure reads quickCart, which was assigned just above, so the
                            // failure screen is built from this cart.
                            showFailure(QuickAddFailureReason.SUBSCRIPTION)
                        }
                    }
                },
                onFailure = { error ->
                    quickAddPageViewReporter.reportError(productItem.productId, error.message)
                    setSummaryState(SummaryViewState.Error(error.message.orEmpty(), retryEnabled = true))
                },
            )
        }
    }

    internal fun loadOrders() {
        // Loading replaces the summary in the same state holder while the orders are fetched.
        setOrdersState(OrdersViewState.Loading)

        loadOrdersJob = viewModelScope.launch {
            // Each order is mapped to a UI model by the same mapper that maps carts.
            getEligibleOrders().fold(
                onSuccess =
                    { orders ->
                        eligibleOrders = orders.map { with(quickCartUIMapper) { it.toUI() } }

                        // The cart's order is the one marked selected.
                        setOrdersState(ordersPresentationMapper.mapSuccess(quickCart.order.id, eligibleOrders))
                    },
                onFailure = { error ->
                    quickAddPageViewReporter.reportError(productItem.productId, error.message)
                    showFailure(QuickAddFailureReason.GENERIC_ERROR)
                },
            )
        }
    }

    // Starts checkout, or the order list when the button state asks for another order.
    fun onAddToOrder() {
        // The click is reported with the current cart's order id before any state changes.
        quickAddPageViewReporter.reportAddToOrderClick(quickCart.order.id)

        // Only a summary on screen is switched to UpdateLoading with its current data; any other
        // screen is left as it is.
        summaryState?.toViewData()?.let { setSummaryState(SummaryViewState.UpdateLoading(it)) }

        viewModelScope.launch {
            // getOrderButtonState works out the state from the cart's product quantity and price.
            when (quickCart.getOrderButtonState()) {
                OrderButtonState.ADD_TO_OTHER_ORDER -> {
                    loadOrders()
                }
                else -> {
                    // The order's billing address id first goes through getBillingAddressId, and
                    // that result, which may be null, is passed to checkout.
                    executeQuickAddCheckout(getBillingAddressId.getBillingAddressId(quickCart.order.billingAddressId))
                }
            }
        }
    }

    // Only posts the event; opening the screen is left to whoever observes eventLiveData.
    fun onEditClick() {
        // The order's billing address is missing: its edit opens in the basket.
        eventLiveData.value = Event(QuickAddEvent.ShowEditFragment)
    }

    fun returnToSummary() {
        // Both jobs are cancelled before redrawing, so a late order list or a late cart can't
        // replace the summary set below.
        loadOrdersJob?.cancel()
        selectOrderJob?.cancel()

        // RETURN is reported against the cart's current order, which is still the earlier one when
        // no selection has finished.
        quickCart.order.let { reportOrderStatus(it, ChooseOrderStatus.RETURN) }

        // The summary is rebuilt from quickCart, so a selection that was cancelled leaves the
        // earlier cart shown.
        setSummaryState(summaryPresentationMapper.toSuccessState(quickCart, productItem, config.isGBPnEnabled()))
    }

    fun updateQuantity(quantity: Int) {
        // Quantities under 1 are ignored, so this path never sends a zero.
        if (quantity < 1) return
        val data = summaryState?.toViewData() ?: return
        val currentQuantity = data.productQuantity.value

        // The job is cancelled before the equality check: with a current quantity of 2, a call for
        // 3 followed by a call for 2 cancels the request for 3 and sends nothing.
        updateQuantityJob?.cancel()
        if (quantity == currentQuantity) return

        // On success the reply is mapped with the previous cart passed to toUI and then saved. On
        // failure the summary is redrawn from the unchanged cart, which shows the last confirmed
        // quantity again, and the button event and a snackbar follow.
        updateQuantityJob = viewModelScope.launch {
            // The use case takes the product's new quantity in the quick cart.
            updateCartQuantity(quantity, quickCart.quickCartId, productItem.productId, UUID.randomUUID()).fold(
                onSuccess = { updatedCart ->
                    quickCart = with(quickCartUIMapper) { updatedCart.toUI(quickCart) }
                    savedStateHandle[QUICK_CARTS_KEY] = quickCart

                    setSummaryState(summaryPresentationMapper.toSuccessState(quickCart, productItem, config.isGBPnEnabled()))
                },
                onFailure = {
                    setSummaryState(summaryPresentationMapper.toSuccessState(quickCart, productItem, config.isGBPnEnabled()))
                    reportOrderButtonEvent(orderButtonState = quickCart.getOrderButtonState())
                    showSnackbarMessage(R.string.quick_add_update_quantity_error)
                },
            )
        }
    }

    fun selectOrder(order: OrderUIModel) {
        // A tap while an earlier selection is still running is dropped, not queued.
        if (selectOrderJob?.isActive == true) return

        setOrdersState(OrdersViewState.Loading)
        // Cleared before the request, so it never names an order whose cart hasn't loaded.
        selectedOrderId = null

        // On failure quickCart is left untouched, the list is redrawn from the cached
        // eligibleOrders with the current cart's order still marked, and a snackbar reports the
        // error.
        selectOrderJob = viewModelScope.launch {
            // Switching orders makes a new cart for that order with the product's original count.
            getQuickCarts(productItem.productCount.coerceAtLeast(1), productItem.productId, order.id, UUID.randomUUID()).fold(
                onSuccess = { updatedCart ->
                    selectedOrderId = order.id

                    quickCart = with(quickCartUIMapper) { updatedCart.toUI() }
                    savedStateHandle[QUICK_CARTS_KEY] = quickCart
                    setSummaryState(summaryPresentationMapper.toSuccessState(quickCart, productItem, config.isGBPnEnabled()))
                },
                onFailure = {
                    setOrdersState(ordersPresentationMapper.mapSuccess(quickCart.order.id, eligibleOrders))
                    showSnackbarMessage(R.string.quick_add_update_quantity_error)
                },
            )
        }
    }

    internal fun showSnackbarMessage(messageId: Int) {
        eventLiveData.value = Event(QuickAddEvent.ShowSnackbarMessage(messageId))
    }

    internal fun reportOrderStatus(order: OrderUIModel, status: ChooseOrderStatus) {
        quickAddPageViewReporter.reportChooseOrderStatus(order.id, status)
    }

    // Reports the reason with the product id, then shows a failure screen built from the current
    // cart, so quickCart must already be set.
    private fun showFailure(reason: QuickAddFailureReason) {
        quickAddPageViewReporter.reportAddToBasketFail(productItem.productId, reason)

        val failureState = failurePresentationMapper.toViewState(quickCart, productItem)
        viewStateLiveData.value = QuickAddViewState.Failure(failureState)
    }

    // Reports the created cart and starts the checkout report, then shows a confirmation built
    // from the cart, the product and the delivery method, which is null when the result has no
    // delivery details.
    private fun showConfirmation(checkoutResult: CheckoutResult.Complete) {
        quickAddPageViewReporter.reportCartCreated(productItem.productId, quickCart.cartId, productItem.productCount.toString(), "1", quickCart.order.id)
        reportCheckoutEvent(checkoutResult)

        val confirmationState =
            confirmationPresentationMapper.toViewState(
                quickCart,
                productItem,
                checkoutResult.deliveryDetails?.deliveryMethod,
            )
        viewStateLiveData.value = QuickAddViewState.Confirmation(confirmationState)
    }

    // The launch isn't awaited, so the confirmation appears without waiting for the report; the
    // coroutine belongs to viewModelScope and is cancelled if the ViewModel is cleared first.
    private fun reportCheckoutEvent(checkoutResult: CheckoutResult.Complete) {
        viewModelScope.launch {
            ReportCheckoutEventLambda(this@QuickAddBottomSheetViewModel, checkoutResult)()
        }
    }

    // Both counts come from the button state: ADD_TO_ORDER sends "1" and "0", while any other
    // state or null sends "0" and "1". paymentState defaults to an empty string.
    internal fun reportOrderButtonEvent(
        paymentState: String = "",
        orderButtonState: OrderButtonState? = null,
        counterState: CounterState? = null,
        error: Throwable? = null,
    ) {
        val isAddToOrder = orderButtonState == OrderButtonState.ADD_TO_ORDER
        quickAddPageViewReporter.reportCounterError(
            productItem.productId,
            (if (isAddToOrder) 1 else 0).toString(),
            (if (isAddToOrder) 0 else 1).toString(),
            paymentState,
            counterState,
            error,
        )
    }

    // Replaces any current screen, including the order list, failure or confirmation.
    internal fun setSummaryState(state: SummaryViewState) {
        viewStateLiveData.value = QuickAddViewState.Summary(state)
    }

    internal fun setOrdersState(state: OrdersViewState) {
        viewStateLiveData.value = QuickAddViewState.Orders(state)
    }

    // Calls checkout with the cart's slot and cart ids, then turns each kind of result into a
    // screen or an event.
    private suspend fun executeQuickAddCheckout(billingAddressId: String?) {
        quickAddCheckoutUseCase(quickCart.slotId, quickCart.cartId, billingAddressId).let { checkoutResult ->
            when (checkoutResult) {
                is CheckoutResult.Complete -> showConfirmation(checkoutResult)
                is CheckoutResult.PspWeb3DSChallenge -> {
                    // The PSP name is saved before the event goes out, so the pending challenge is
                    // still known if the process dies during it.
                    setPaymentParams(challengePspName = checkoutResult.psp)
                    eventLiveData.value =
                        Event(QuickAddEvent.PassPspWeb3DSChallenge(challenge3DSMapper.toPspWeb3DSChallenge(checkoutResult)))
                }
                is CheckoutResult.BraintreeInfo -> {
                    // The token and PSP name are stored and the challenge name is cleared, because
                    // setPaymentParams replaces the whole set.
                    setPaymentParams(checkoutResult.paramToken, checkoutResult.pspName)
                    eventLiveData.value =
                        Event(
                            QuickAddEvent.LaunchBraintreePayment(
                                clientToken = checkoutResult.clientToken,
                                amount = checkoutResult.amount,
                                challengeRequested = checkoutResult.challengeRequested,
                                useVaultManager = checkoutResult.useVaultManager,
                            ),
                        )
                }
                else -> {
                    // Any other result is reported as a generic failure, the ready summary
                    // replaces UpdateLoading, and a generic snackbar is shown.
                    with(QuickAddFailureReason.GENERIC_ERROR) {
                        quickAddPageViewReporter.reportAddToBasketFail(productItem.productId, this)
                    }
                    setSummaryState(
                        summaryPresentationMapper.toSuccessState(
                            quickCart,
                            productItem,
                            config.isGBPnEnabled(),
                        ),
                    )
                    showSnackbarMessage(R.string.quick_add_error_generic)
                }
            }
        }
    }

    // Keys for the cart and the payment params in the SavedStateHandle, separate from the
    // "product" and "data" argument keys.
    companion object {
        private const val QUICK_CARTS_KEY = "key_quick_cart"
        private const val KEY_PAYMENT_PARAMS = "key_payment_params"
    }
}

/**
 * The order total shows where prices are in pounds.
 */
private fun Config.isGBPnEnabled() = currencyCode == "GBP"

/**
 * The summary's order button for this cart: the summary mapper's rule.
 */
private fun QuickCartUIModel.getOrderButtonState() =
    if (productQuantity > 0 && productPrice != null) OrderButtonState.ADD_TO_ORDER else OrderButtonState.UNABLE_TO_ADD
