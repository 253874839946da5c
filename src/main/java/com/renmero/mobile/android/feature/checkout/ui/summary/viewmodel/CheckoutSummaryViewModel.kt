package com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.R
import com.renmero.mobile.android.common.domain.model.PaymentMethods
import com.renmero.mobile.android.common.domain.model.WalletInfo
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.ui.widget.ToastBannerStatus
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.performance.FirebasePerformanceMeter
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.util.BookedSlot
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.EventState
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.checkout.ui.summary.model.PaymentState
import com.renmero.mobile.android.feature.checkout.usecase.GetConvertibleLoyaltyUseCase
import com.renmero.mobile.android.lib.checkout.model.data.network.ICheckoutRepository
import com.renmero.mobile.android.lib.instalments.domain.model.PaymentOptions
import com.renmero.mobile.android.lib.instalments.domain.usecase.GetPaymentOptionsUseCase
import com.renmero.mobile.android.lib.instalments.ui.ShowFinancingOptions
import java.util.UUID
import com.renmero.mobile.android.feature.checkout.usecase.RemoveLoyaltyUseCase
import com.renmero.mobile.android.core.common.reference.NO_ORDER
import com.renmero.mobile.android.lib.loyalty.domain.LoyaltyFormatter
import com.renmero.mobile.android.lib.address.domain.GetBillingAddressUseCase
import com.renmero.mobile.android.lib.address.mapper.BillingAddressPresentationMapper
import com.renmero.mobile.android.lib.address.ui.BillingAddressInfo
import com.renmero.mobile.android.lib.checkout.domain.model.TermsAndConditionsState
import com.renmero.mobile.android.lib.checkout.usecase.GetTermsAndConditionsUseCase
import com.renmero.mobile.android.lib.order.analytics.OrderItemsAnalyticsMapper
import com.renmero.mobile.android.lib.slot.mapper.BookedSlotPresentationMapper
import com.renmero.mobile.android.lib.summarywidget.usecase.GetSummaryWidgetContentFromBasketUseCase
import com.renmero.mobile.android.lib.voucher.model.VoucherDetails
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent.PageComponent
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.Basket
import com.renmero.mobile.core.basket.domain.model.ChecksUsedInOrder
import com.renmero.mobile.core.basket.domain.model.PaymentCheck
import com.renmero.mobile.core.basket.domain.model.Vouchers
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable
import app.di.presenter.WalletProvider
import com.renmero.mobile.android.lib.payment.model.PaymentMethod as LibPaymentMethod
import com.renmero.mobile.android.lib.payment.model.Wallet
import com.renmero.mobile.android.lib.payment.usecase.GetWalletUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmount
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.feature.checkout.domain.model.PaymentVariant
import com.renmero.mobile.android.feature.voucher.domain.usecase.RemoveVoucherUseCaseImpl
import com.renmero.mobile.android.lib.basket.domain.usecase.GetProductsForBasketItemsUseCase
import com.renmero.mobile.android.lib.checkout.ui.CheckoutErrorPresentationMapper
import com.renmero.mobile.android.lib.instalments.domain.usecase.GetPaymentMethodGroupsUseCase
import com.renmero.mobile.android.lib.order.ui.mapper.OrderItemsPresentationMapper
import com.renmero.mobile.android.lib.slot.domain.GetSlotBookingFlowUseCase
import com.renmero.mobile.android.lib.slot.redesign.GetSlotDisplayVariantUseCase
import com.renmero.mobile.android.lib.voucher.analytics.VoucherReporter
import com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel.removeVoucher as removeVoucherAndReport

/**
 * View model of the checkout summary screen. It loads the current basket with its terms, billing
 * address and payment options into [summaryStateLiveData], and sends one-off screen events through
 * [eventLiveData].
 */
@Suppress("TooManyFunctions", "LongParameterList")
class CheckoutSummaryViewModel @AssistedInject internal constructor(
    @Assisted private val bookedSlot: BookedSlot?,
    val basketManager: BasketManager,
    val analyticsManager: AnalyticsManager,
    val resources: Resources,
    internal val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
    private val getSummaryWidgetContentFromBasketUseCase: GetSummaryWidgetContentFromBasketUseCase,
    internal val getTermsAndConditionsUseCase: GetTermsAndConditionsUseCase,
    internal val getBillingAddressUseCase: GetBillingAddressUseCase,
    internal val billingAddressPresentationMapper: BillingAddressPresentationMapper,
    private val bookedSlotPresentationMapper: BookedSlotPresentationMapper,
    val performanceTracker: FirebasePerformanceMeter,
    val pageViewEventReporterHelper: PageViewEventReporterHelper,
    internal val removeVoucherUseCase: RemoveVoucherUseCaseImpl,
    internal val removeLoyaltyUseCase: RemoveLoyaltyUseCase,
    private val preferences: PreferenceStore,
    private val loyaltyFormatter: LoyaltyFormatter,
    internal val getConvertibleLoyaltyUseCase: GetConvertibleLoyaltyUseCase,
    private val getPaymentOptionsUseCase: GetPaymentOptionsUseCase,
    private val checkoutRepository: ICheckoutRepository,
    private val getWalletUseCase: GetWalletUseCase,
    private val walletProvider: WalletProvider,
    internal val getSlotBookingFlowUseCase: GetSlotBookingFlowUseCase,
    internal val getSlotDisplayVariantUseCase: GetSlotDisplayVariantUseCase,
    internal val notificationController: NotificationController,
    internal val checkoutErrorPresentationMapper: CheckoutErrorPresentationMapper,
    internal val getPaymentMethodGroupsUseCase: GetPaymentMethodGroupsUseCase,
    internal val voucherReporter: VoucherReporter,
    internal val getProductsForBasketItemsUseCase: GetProductsForBasketItemsUseCase,
    internal val orderItemsMapper: OrderItemsPresentationMapper,
) : ViewModel() {

    val summaryStateLiveData = MutableLiveData<CheckoutSummaryState>(CheckoutSummaryState.Loading)

    val eventLiveData = MutableLiveData<Event<CheckoutSummaryEvent>>()

    /**
     * The discount card follows the Success state only; loading and error states keep the last
     * card shown.
     */
    val smsChecksState: LiveData<DiscountCardState> = MediatorLiveData<DiscountCardState>().apply {
        addSource(summaryStateLiveData) { state ->
            if (state is CheckoutSummaryState.Success) {
                value = state.basket.discountCardState
            }
        }
    }

    val summaryState: LiveData<SummaryState?> = summaryStateLiveData.map(SummaryStateMapper(this))

    /**
     * Emits one notice for the slot this screen was opened with, and nothing without one.
     */
    val bookedSlotNotification: Flow<NotificationData> = flow {
        val slotText = bookedSlot?.let { bookedSlotPresentationMapper.formatBookedSlot(it) }
        if (!slotText.isNullOrEmpty()) {
            emit(notificationData(NotificationData.Status.SUCCESS, slotText))
        }
    }

    /**
     * The notices shown through [notificationController], none while it holds none.
     */
    val notificationState: Flow<NotificationData> = notificationController.notificationData.filterNotNull()

    val subscriptions = CompositeDisposable()

    /**
     * Wallet item impressions collected while the screen is shown; they are sent when it stops.
     */
    val pendingVoucherIds = mutableListOf<PageComponent>()

    private var isSummaryExpanded = false

    /** The reservation sheet opens by itself once per screen. */
    private var reservationShown = false

    fun updateBasketState() {
        viewModelScope.launch { loadSummary() }
    }

    fun onRetryButtonClicked() {
        summaryStateLiveData.value = CheckoutSummaryState.Loading
        updateBasketState()
    }

    fun onPaymentProviderResult(result: Any?) {
        // A payment method added or changed in the provider sheet changes the wallet, so its
        // saved methods are loaded again.
        if (result != null) viewModelScope.launch { refreshSavedPaymentMethods() }
    }

    fun onVoucherAdded() = updateBasketState()

    fun onLoyaltyPointsApplied() = updateBasketState()

    fun onInvalidShippingGroup() = updateBasketState()

    fun onExtendedTermsAccepted() {
        updateSuccessState(summaryStateLiveData) { it.withTermsAccepted(true) }
    }

    fun onScreenStarted() {
        pendingVoucherIds.clear()
    }

    /**
     * Sends the impressions collected since the screen started in one page component event.
     */
    fun onScreenStopped() {
        if (pendingVoucherIds.isNotEmpty()) {
            analyticsManager.sendEvent(PageComponentEvent(pendingVoucherIds.toList(), pageViewEventReporterHelper.getPageViewId()))
            pendingVoucherIds.clear()
        }
    }

    /**
     * Without a selected payment method the payment provider sheet opens instead.
     */
    fun onPlaceOrderButtonClicked() {
        val state = getSuccessState() ?: return
        val paymentMethod = state.paymentState.paymentMethods.selectedPaymentMethod
        if (paymentMethod == null && !state.paymentState.isWalletAvailable) {
            eventLiveData.value = Event(CheckoutSummaryEvent.AddPaymentMethod)
            return
        }
        // Terms to accept on the screen fail the check; extended ones not yet accepted open their sheet.
        val terms = state.termsAndConditionsState
        if (terms is TermsAndConditionsState.Single && !terms.accepted) {
            eventLiveData.value = Event(CheckoutSummaryEvent.FailedChecks(listOf(CheckoutSummaryEvent.Checks.TermsAndConditions)))
            return
        }
        // The place-order screen takes the card as the wallet's older model has it
        viewModelScope.launch {
            val card = try {
                (paymentMethod as? LibPaymentMethod.Saved)?.let { saved ->
                    walletProvider.getWallet().await().paymentMethods.find { it.paymentId?.value == saved.id.value }
                }
            } catch (e: Exception) {
                showGenericError()
                return@launch
            }
            eventLiveData.value = Event(
                CheckoutSummaryEvent.PlacingOrderOrShowTaCDialog(
                    card,
                    (terms as? TermsAndConditionsState.Extended)?.takeUnless { it.accepted }?.extended,
                    null,
                    state.billingAddressInfo?.billingAddress?.id,
                ),
            )
        }
    }

    fun onAddNewPaymentMethodClicked() {
        eventLiveData.value = Event(CheckoutSummaryEvent.AddPaymentMethod)
    }

    /**
     * The payment section's redeem button opens the loyalty payment sheet with the points the
     * basket can take; a failure to read them shows the error.
     */
    fun onLoyaltyPaymentButtonClicked() {
        val state = summaryStateLiveData.value ?: return
        viewModelScope.launch { loyaltyPaymentButtonClicked(state) }
    }

    /**
     * The applied loyalty payment shows as being removed until the call ends.
     */
    fun onRemoveLoyaltyPaymentClick() {
        viewModelScope.launch { removeLoyaltyPayment() }
    }

    /**
     * The payment section's choice between paying by card and by instalments.
     */
    fun onPaymentOptionsChanged(paymentOptions: PaymentOptions) {
        updateSuccessState(summaryStateLiveData) { state ->
            state.copy(paymentState = state.paymentState.copy(walletInfo = state.paymentState.walletInfo.copy(paymentOptions = paymentOptions)))
        }
    }

    /**
     * The financing options sheet's confirmed plan becomes the instalments' selected plan; a
     * cancelled sheet changes nothing.
     */
    fun onFinancingOptionsResult(result: ShowFinancingOptions.Result?) {
        val selected = (result as? ShowFinancingOptions.Result.Confirmed)?.selectedFinancingOption ?: return
        val paymentOptions = getSuccessState()?.paymentState?.paymentOptions ?: return
        onPaymentOptionsChanged(paymentOptions.copy(financingOptions = paymentOptions.financingOptions.copy(selected = selected)))
    }

    fun reportSummaryExpanded() {
        isSummaryExpanded = true
    }

    fun reportSummaryCollapsed() {
        isSummaryExpanded = false
    }

    /**
     * The payment section's total-may-change card opens its sheet.
     */
    fun onTotalMayChangeClicked() {
        val totalMayChange = getSuccessState()?.paymentState?.totalMayChange ?: return
        eventLiveData.value = Event(CheckoutSummaryEvent.ShowTotalMayChange(totalMayChange.modal))
    }

    /**
     * The payment section's reservation card opens its sheet, without the "don't show again" box.
     */
    fun onReservationMessageClicked() {
        val message = getSuccessState()?.paymentState?.bufferReservationMessage ?: return
        eventLiveData.value = Event(CheckoutSummaryEvent.ShowReservation(message.modal, showCheckBox = false))
    }

    fun onSavingsInfoClicked() {
        val url = getSuccessState()?.basket?.summary?.savingsInfoUrl ?: return
        eventLiveData.value = Event(CheckoutSummaryEvent.ShowSavingsInfoWebPage(url))
    }

    fun onExpandOrderItemsClicked(expanded: Boolean) {
        analyticsManager.sendEvent(
            OrderItemsAnalyticsMapper.createItemWindowEvent(pageViewEventReporterHelper.getPageViewId(), expanded),
        )
    }

    /**
     * Without payment checks in the order, an empty set of checks is used.
     */
    fun getChecksUsedInOrder(): ChecksUsedInOrder =
        getSuccessState()?.basket?.discountCardState?.paymentChecksState?.paymentChecks?.checksUsedInOrder
            ?: ChecksUsedInOrder(redeemed = emptyList(), removed = emptyList())

    /**
     * The voucher list is reported on the page view (the voucher reporter of the first commit is
     * written against another event logger).
     */
    fun onAddVoucherClicked() {
        analyticsManager.sendEvent(
            PageEvent(pageViewEventReporterHelper.getPageViewId(), PageEvent.Type("VOUCHER_LIST_VIEWED", "User opened the vouchers from the checkout summary"), emptyList()),
        )
    }

    fun addPaymentCheck(paymentCheck: PaymentCheck) {
        updateSuccessState(summaryStateLiveData) { state ->
            val paymentChecksState = state.basket.discountCardState.paymentChecksState
            val paymentChecks = paymentChecksState.paymentChecks?.let { checks ->
                checks.copy(checksUsedInOrder = checks.checksUsedInOrder?.let { it.copy(redeemed = it.redeemed + paymentCheck) })
            }
            state.copy(
                basket = state.basket.copy(
                    discountCardState = state.basket.discountCardState.copy(
                        paymentChecksState = paymentChecksState.copy(paymentChecks = paymentChecks),
                    ),
                ),
            )
        }
    }

    /**
     * The voucher shows as being removed until the call ends; a failure puts it back as it was.
     */
    fun removeVoucher(voucherDetails: VoucherDetails, checksUsedInOrder: ChecksUsedInOrder) {
        updateVoucherStatus(voucherDetails.id, isRemoving = true)
        viewModelScope.launch {
            removeVoucherAndReport(voucherDetails, checksUsedInOrder)
            // The basket the removal left is shown.
            loadSummary()
        }
    }

    fun onRemoveLoyaltyClick() {
        viewModelScope.launch { removeLoyalty() }
    }

    /**
     * The basket the removal left is shown.
     */
    @Suppress("UNUSED_PARAMETER")
    internal suspend fun onLoyaltyRemoved(redeemed: LoyaltyAmount?) = loadSummary()

    /**
     * The check was already taken out of the summary state by the caller; this tells the user.
     */
    fun removePaymentCheck() {
        showNotification(NotificationData.Status.SUCCESS, resources.getString(R.string.payment_check_removed))
    }

    internal fun updateVoucherStatus(voucherId: String, isRemoving: Boolean) {
        updateSuccessState(summaryStateLiveData) { state ->
            val vouchersState = state.basket.discountCardState.vouchersState
            val voucherDetails = vouchersState.voucherDetails.map {
                if (it.id == voucherId) it.copy(removingFromBasket = isRemoving) else it
            }
            state.copy(
                basket = state.basket.copy(
                    discountCardState = state.basket.discountCardState.copy(
                        vouchersState = vouchersState.copy(voucherDetails = voucherDetails),
                    ),
                ),
            )
        }
    }

    internal fun updateLoyaltyRedeeming(isRemoving: Boolean) {
        updateSuccessState(summaryStateLiveData) { state ->
            val discountCardState = state.basket.discountCardState
            state.copy(
                basket = state.basket.copy(
                    discountCardState = discountCardState.copy(
                        loyalty = discountCardState.loyalty.copy(removingFromBasket = isRemoving),
                    ),
                ),
            )
        }
    }

    fun showNotification(status: NotificationData.Status, message: String) {
        eventLiveData.value = Event(CheckoutSummaryEvent.NotificationPopupEvent(notificationData(status, message)))
    }

    fun showErrorToast(throwable: Throwable, status: ToastBannerStatus) {
        val notificationStatus = when (status) {
            ToastBannerStatus.ERROR -> NotificationData.Status.ERROR
            ToastBannerStatus.WARNING -> NotificationData.Status.WARNING
            ToastBannerStatus.INFO -> NotificationData.Status.INFO
            ToastBannerStatus.SUCCESS -> NotificationData.Status.SUCCESS
        }
        showNotification(notificationStatus, throwable.message ?: resources.getString(R.string.error))
    }

    internal fun showGenericError() = showNotification(NotificationData.Status.ERROR, resources.getString(R.string.error))

    fun getSuccessState(): CheckoutSummaryState.Success? = getSuccessState(summaryStateLiveData)

    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }

    /**
     * A missing basket cannot be checked out. Terms and the billing address load after it; a
     * failure of either shows the generic error state.
     */
    private suspend fun loadSummary() {
        // The summary shows the basket as it stands now (its slot, its reservation).
        basketManager.refreshBasketSuspend(force = true)
        val basket = basketManager.getCachedBasket()
        if (basket == null) {
            summaryStateLiveData.value = CheckoutSummaryState.Error.NotEligibleForCheckout
            return
        }
        try {
            val termsAndConditions = when (val terms = getTermsAndConditionsUseCase.getTermsAndConditions()) {
                is Result.Success<*> -> terms.data as? TermsAndConditionsState
                else -> terms as? TermsAndConditionsState
            } ?: TermsAndConditionsState.None
            val billingAddressInfo = when (val result = getBillingAddressUseCase.getBillingAddress(basket.isOrderEdit, basket.orderId)) {
                is Result.Success -> BillingAddressInfo(billingAddressPresentationMapper.toBillingAddressUI(result.data), result.data)
                is Result.Failure -> {
                    summaryStateLiveData.value = CheckoutSummaryState.Error.Exception(R.string.error)
                    return
                }
            }
            val current = getSuccessState()
            val wallet = (getWalletUseCase.getWallet() as? Result.Success)?.data
            summaryStateLiveData.value = CheckoutSummaryState.Success(
                basket = buildSummaryBasketInfo(basket, current),
                paymentState = buildPaymentState(basket, current?.paymentState, loadPaymentOptions(), loadTotalMayChange(), wallet),
                termsAndConditionsState = current?.termsAndConditionsState?.let {
                    if (it.accepted) termsAndConditions.acceptedCopy() else termsAndConditions
                } ?: termsAndConditions,
                billingAddressInfo = billingAddressInfo,
            )
            showReservationOnLoading(basket)
            if (current == null) checkIfEligibleForPharmacy()
        } catch (e: Exception) {
            summaryStateLiveData.value = CheckoutSummaryState.Error.Exception(R.string.error)
        }
    }

    /**
     * A reservation message that asks to be shown on loading opens its sheet, with the "don't show
     * again" box, unless the user ticked that box before.
     */
    private fun showReservationOnLoading(basket: Basket) {
        val message = basket.bufferReservationMessage ?: return
        if (message.showModalOnSummary && preferences.showReservationDialog && !reservationShown) {
            reservationShown = true
            eventLiveData.value = Event(CheckoutSummaryEvent.ShowReservation(message.modal, showCheckBox = true))
        }
    }

    private fun TermsAndConditionsState.acceptedCopy(): TermsAndConditionsState = when (this) {
        TermsAndConditionsState.None -> this
        is TermsAndConditionsState.Single -> copy(accepted = true)
        is TermsAndConditionsState.Extended -> copy(accepted = true)
    }

    internal fun buildSummaryBasketInfo(basket: Basket, current: CheckoutSummaryState.Success?): SummaryBasketInfo {
        val summary = getSummaryWidgetContentFromBasketUseCase.getSummaryWidgetContent(
            basket = basket,
            isExpansionLabelsEnabled = true,
            shouldDisplaySeparateSummaryLines = false,
            isCollapsed = !isSummaryExpanded,
        )
        return SummaryBasketInfo(
            discountCardState = DiscountCardState(
                loyalty = DiscountCardState.LoyaltyState(
                    redeemingEnabled = isFeatureEnabledUseCase(FeatureFlag.LOYALTY_REDEEMING),
                    appliedLoyalty = loyaltyFormatter.format(basket),
                    removingFromBasket = false,
                ),
                vouchersState = DiscountCardState.VouchersState(
                    multipleVouchersEnabled = false,
                    voucherDetails = basket.vouchers.filterIsInstance<Vouchers>().map {
                        VoucherDetails(it.voucherId, resources.getString(R.string.discounts_card_voucher_applied, it.voucherId), removingFromBasket = false)
                    },
                ),
                paymentChecksState = DiscountCardState.PaymentChecksState(
                    paymentChecksEnabled = basket.paymentChecks != null,
                    // The checks the user picked on this screen are used when the order is placed; they survive a reload.
                    paymentChecks = basket.paymentChecks?.let { checks ->
                        current?.basket?.discountCardState?.paymentChecksState?.paymentChecks?.checksUsedInOrder
                            ?.let { checks.copy(checksUsedInOrder = it) } ?: checks
                    },
                ),
            ),
            deliveryDetails = null,
            highestAgeRestrictionLabel = null,
            ageConfirmationUiModel = null,
            taxDetails = summary.taxDetails,
            summary = summary,
            orderId = basket.orderId,
            orderItems = null,
            electronicProductCollection = null,
            orderNotEditableAlert = null,
            requestSummaryExpandedState = EventState(isSummaryExpanded),
        )
    }

    /**
     * The wallet the user set up on this screen (selected method, save flag) survives a reload.
     */
    /**
     * The instalments the checkout summary's answer offers, with paying by card; null when it
     * offers none.
     */
    private suspend fun loadPaymentOptions(): PaymentOptions? =
        (getPaymentOptionsUseCase.getPaymentOptions(UUID.randomUUID()) as? Result.Success<*>)?.data as? PaymentOptions

    /**
     * The total-may-change card of the checkout summary's answer, none when it has none or fails.
     */
    private suspend fun loadTotalMayChange(): Basket.TotalMayChange? =
        (checkoutRepository.getCheckoutSummary(UUID.randomUUID(), "") as? Result.Success)?.data?.totalMayChange

    private fun buildPaymentState(basket: Basket, current: PaymentState?, paymentOptions: PaymentOptions?, totalMayChange: Basket.TotalMayChange?, wallet: Wallet?): PaymentState =
        PaymentState(
            isNonSavedPaymentCardEnabled = isFeatureEnabledUseCase(FeatureFlag.NON_SAVED_PAYMENT_CARDS),
            bufferReservationMessage = basket.bufferReservationMessage,
            // The card shows with the payment selector on and all of its texts given.
            totalMayChange = (totalMayChange ?: basket.totalMayChange)?.takeIf {
                isFeatureEnabledUseCase(FeatureFlag.PAYMENT_SELECTOR) && it.cardMessage.isNotEmpty() && it.modal.title.isNotEmpty() && it.modal.description.isNotEmpty()
            },
            // The points the basket redeems show as the applied loyalty payment.
            loyaltyPayment = Basket.LoyaltyPayment(
                show = isFeatureEnabledUseCase(FeatureFlag.LOYALTY_PAYMENT),
                message = basket.loyalty?.redeemed?.let { loyaltyFormatter.format(basket)?.label },
                removing = false,
            ),
            walletInfo = (current?.walletInfo ?: WalletInfo(
                isExternalWallet = basket.specifiedPaymentMethod != null,
                paymentMethods = PaymentMethods(),
                isNonSavePaymentMethodAvailable = isFeatureEnabledUseCase(FeatureFlag.NON_SAVED_PAYMENT_CARDS),
                savePaymentMethod = false,
                paymentPolicyUrl = null,
                paymentOptions = paymentOptions,
                paymentGroupsUI = null,
            )).copy(paymentMethods = walletPaymentMethods(wallet, current?.paymentMethods?.selectedPaymentMethod)),
        )

    /**
     * The wallet with its saved methods, as the payment section offers them.
     */
    internal suspend fun getWalletOrPaymentOptions(): Result<PaymentVariant, Throwable> =
        when (val wallet = getWalletUseCase.getWallet()) {
            is Result.Success -> Result.Success(PaymentVariant.WalletVariant(wallet.data))
            is Result.Failure -> wallet
        }

    /**
     * Loads the billing address, then the terms, into the Success state (the first commit's
     * loadBillingAddressAndUpdateState).
     */
    internal suspend fun loadPaymentVariantDetails(basket: Basket, paymentVariant: PaymentVariant) =
        loadBillingAddressAndUpdateState(basket, paymentVariant)

    /**
     * The points the basket redeems show as the applied loyalty payment.
     */
    internal fun buildLoyaltyPayment(redeemed: LoyaltyAmount?): Basket.LoyaltyPayment =
        Basket.LoyaltyPayment(
            show = isFeatureEnabledUseCase(FeatureFlag.LOYALTY_PAYMENT),
            message = redeemed?.let { basketManager.getCachedBasket()?.let(loyaltyFormatter::format)?.label },
            removing = false,
        )

    /**
     * The payment section's wallet as the variant gives it; what the user set up on this screen
     * (selected method, save flag, instalments) stays.
     */
    internal fun buildWalletInfo(paymentVariant: PaymentVariant, specifiedPaymentMethod: String?): WalletInfo {
        val current = getSuccessState()?.paymentState
        val walletInfo = current?.walletInfo ?: WalletInfo(
            isExternalWallet = specifiedPaymentMethod != null,
            paymentMethods = PaymentMethods(),
            isNonSavePaymentMethodAvailable = isFeatureEnabledUseCase(FeatureFlag.NON_SAVED_PAYMENT_CARDS),
            savePaymentMethod = false,
            paymentPolicyUrl = null,
            paymentOptions = null,
            paymentGroupsUI = null,
        )
        return when (paymentVariant) {
            is PaymentVariant.WalletVariant -> walletInfo.copy(paymentMethods = walletPaymentMethods(paymentVariant.wallet, current?.paymentMethods?.selectedPaymentMethod))
            is PaymentVariant.Installments -> walletInfo.copy(paymentOptions = paymentVariant.options)
            is PaymentVariant.Selector -> walletInfo
        }
    }

    /**
     * The wallet's cards; the card chosen before stays chosen, else the wallet's default one that has not expired.
     */
    private fun walletPaymentMethods(wallet: Wallet?, chosen: LibPaymentMethod?): PaymentMethods {
        val available = wallet?.paymentMethods.orEmpty().filterIsInstance<LibPaymentMethod.Saved>().filter { !it.isExpired }
        val selected = available.find { it.id == (chosen as? LibPaymentMethod.Saved)?.id } ?: available.find { it.isDefault }
        return PaymentMethods(wallet?.paymentMethods.orEmpty(), null, selected)
    }

    private fun notificationData(status: NotificationData.Status, message: CharSequence) =
        NotificationData(
            status = status,
            sequence = message,
            showClose = true,
            dismissible = true,
            onCloseAction = {},
            action = {},
        )

    @AssistedFactory
    interface Factory {
        fun create(bookedSlot: BookedSlot?): CheckoutSummaryViewModel
    }

    companion object {
        fun getSuccessState(liveData: LiveData<CheckoutSummaryState>): CheckoutSummaryState.Success? =
            liveData.value as? CheckoutSummaryState.Success

        /**
         * Leaves the state as it is unless it is Success.
         */
        fun updateSuccessState(
            liveData: MutableLiveData<CheckoutSummaryState>,
            transform: (CheckoutSummaryState.Success) -> CheckoutSummaryState.Success,
        ) {
            getSuccessState(liveData)?.let { liveData.value = transform(it) }
        }
    }
}
