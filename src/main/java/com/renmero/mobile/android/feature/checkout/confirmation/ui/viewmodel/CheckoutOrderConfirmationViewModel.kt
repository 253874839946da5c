/*
 * Drives the screen shown after a completed checkout. It turns the assisted
 * CheckoutResult.Complete into one CheckoutOrderConfirmationState held in LiveData, and it
 * publishes screen actions as Event-wrapped values on a second LiveData. buildState assembles the
 * whole state from the checkout result and feature flags, while updateState, onBannerStateChanged
 * and the banner fetch only copy single fields onto the current state. The ITEMS_LEFT flag decides
 * the start-up path: with it on, every basket update rebuilds the state; with it off, the state is
 * built once and advertising banners are then fetched and merged in. The screen calls the public
 * methods to trigger review prompts, notification permission requests, ad clicks, order-reference
 * copying and order editing.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.basket.presenter.BasketPresenter2
import com.renmero.mobile.android.core.common.accessibility.withDigitSpacing
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.SlotType
import com.renmero.mobile.android.core.common.domain.usecase.CopyToClipboardUseCase
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.performance.FirebasePerformanceMeter
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.util.AlternatePronunciationString
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.address.mapper.BillingAddressPresentationMapperImpl
import com.renmero.mobile.android.feature.advertisement.analytics.BannerAnalyticsReporterImpl
import com.renmero.mobile.android.feature.checkout.confirmation.ui.model.CheckoutOrderConfirmationState
import com.renmero.mobile.android.feature.checkout.confirmation.ui.model.ItemsLeftData
import com.renmero.mobile.android.feature.checkout.confirmation.ui.view.components.CheckoutStateMapper
import com.renmero.mobile.android.feature.checkout.confirmation.usecase.GetCheckoutDetailsFromCheckoutResultUseCase
import com.renmero.mobile.android.feature.checkout.confirmation.usecase.GetSummaryWidgetContentFromCheckoutResultUseCase
import com.renmero.mobile.android.feature.checkout.inappreview.domain.usecase.InAppReviewUseCase
import com.renmero.mobile.android.feature.checkout.inappreview.domain.usecase.SetInAppReviewLaunchedUseCase
import com.renmero.mobile.android.feature.loyalty.domain.usecase.IsLoyaltyPaymentEnabledUseCaseImpl
import com.renmero.mobile.android.feature.order.ui.mapper.OrderItemsPresentationMapperImpl
import com.renmero.mobile.android.lib.advertisement.domain.model.Banner
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerFormat
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerPlacement
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerType
import com.renmero.mobile.android.lib.advertisement.domain.usecase.GetAdvertisingBannersUseCase
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.advertisement.ui.mapper.HorizontalBannerStateMapper
import com.renmero.mobile.android.lib.advertisement.util.filterProductsAdBanners
import com.renmero.mobile.android.lib.checkout.domain.model.CheckoutResult
import com.renmero.mobile.android.lib.order.analytics.OrderItemsAnalyticsMapper
import com.renmero.mobile.android.lib.order.ui.model.LoyaltyPayment
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.core.basket.data.BasketManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

/**
 * Created only through Factory, which supplies the checkout result and the optional order id at
 * runtime, while every other dependency is injected. checkoutResult is only read here, so every
 * rebuild maps the same order and only flag values and the itemsLeft argument can differ.
 */
internal class CheckoutOrderConfirmationViewModel @AssistedInject constructor(
    private val preferences: PreferenceStore,
    private val isWaonPointsEnabled: IsLoyaltyPaymentEnabledUseCaseImpl,
    private val getCheckoutDetailsFromCheckoutResult: GetCheckoutDetailsFromCheckoutResultUseCase,
    private val getSummaryWidgetContentFromCheckoutResult: GetSummaryWidgetContentFromCheckoutResultUseCase,
    @Assisted private val checkoutResult: CheckoutResult.Complete,
    @Assisted private val orderId: String?,
    appSchedulers: AppSchedulers,
    private val basketManager: BasketManager,
    val firebasePerformanceMeter: FirebasePerformanceMeter,
    private val inAppReview: InAppReviewUseCase,
    private val setInAppReviewLaunched: SetInAppReviewLaunchedUseCase,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val moneyFormatter: MoneyPresentationFormatter,
    private val orderItemsPresentationMapper: OrderItemsPresentationMapperImpl,
    private val presentationMapper: OrderConfirmationPresentationMapper,
    private val alternatePronunciationStringFactory: AlternatePronunciationString.Factory,
    private val resources: Resources,
    private val copyToClipboardUseCase: CopyToClipboardUseCase,
    private val orderItemsAnalyticsMapper: OrderItemsAnalyticsMapper,
    private val billingAddressPresentationMapper: BillingAddressPresentationMapperImpl,
    private val horizontalBannerStateMapper: HorizontalBannerStateMapper,
    private val bannerAnalyticsReporter: BannerAnalyticsReporterImpl,
    private val uriParser: UriParser,
    private val getAdvertisingBanners: GetAdvertisingBannersUseCase,
    private val basketPresenter: BasketPresenter2,
) : AutoClearViewModel() {

    // Holds the screen state and stays null until buildState first runs. This is why copy-based
    // updates, such as banner results and onBannerStateChanged, do nothing before then.
    private val stateLiveData = MutableLiveData<CheckoutOrderConfirmationState>()
    val confirmationState: LiveData<CheckoutOrderConfirmationState> = stateLiveData
    // Derived through CheckoutStateMapper and recomputed whenever stateLiveData gets a new value,
    // including single-field copies.
    val state = confirmationState.map(CheckoutStateMapper())

    // Most actions are set with value on the main thread. The delayed permission request and the
    // order-edit results use postValue instead.
    private val eventLiveData = MutableLiveData<Event<CheckoutOrderConfirmationEvent>>()
    val event = eventLiveData

    // Notifications raised by copyOrderReference go through this controller, and the screen reads
    // them from notificationFlow.
    val notificationController = NotificationController()
    val notificationFlow = notificationController.notifications

    init {
        // The flag is read once here, so a later change does not switch paths for an existing view
        // model.
        if (isFeatureEnabled(FeatureFlag.ITEMS_LEFT)) {
            // Each emission from the basket triggers a full rebuild with itemsLeft reset to null.
            // The subscription is registered through addDisposable, and no advertising banners are
            // fetched on this path.
            basketManager
                .updatesSubject
                .subscribeOn(appSchedulers.io)
                .observeOn(appSchedulers.mainThread)
                .subscribe { fetchItemsLeftItems() }
                .also { addDisposable(it) }
        } else {
            // Built synchronously before the coroutine starts, so a state exists by the time the
            // banner result arrives and the let below has something to copy.
            buildState(null)
            viewModelScope.launch {
                // This is the only banner fetch. Any later buildState call resets
                // horizontalBannerState to null.
                when (val result = getAdvertisingBanners.fetchBanners(BannerType.OrderConfirmation)) {
                    is Result.Success -> {
                        val advertisingBanners = result.data
                        stateLiveData.value?.let {
                            stateLiveData.value = it.copy(
                                horizontalBannerState = horizontalBannerStateMapper.updateState(
                                    state = it.horizontalBannerState,
                                    banners = advertisingBanners.banners
                                        .filterProductsAdBanners()
                                        .filter { banner ->
                                            (banner.placement == BannerPlacement.ABOVE_GRID || banner.placement == BannerPlacement.BELOW_GRID) &&
                                                banner.format == BannerFormat.HORIZONTAL
                                        },
                                    shouldRandomStartPoint = advertisingBanners.randomizeInitialHorizontalAdvert,
                                    bannerLocation = BannerLocation.ORDER_CONFIRMATION
                                )
                            )
                        }
                    }
                    is Result.Failure -> Timber.e(result.error)
                }
            }
        }
    }

    // With force true, or once the push-notifications incentive has been shown, the review check
    // runs every time. Otherwise ordersSincePermissionRequest cycles. At 0 the permission request
    // is scheduled and the counter is later set to 1. Values 1, 2 and 3 are bumped to 2, 3 and 4,
    // with a review check each time. At 4, or any value outside 1..3, the permission request is
    // scheduled again and the counter returns to 1.
    fun maybeShowInAppReview(force: Boolean = false) {
        val promoShown = preferences.isPushNotificationsIncentiveShown()
        if (!force && !promoShown) {
            // The review prompt is only offered for the first few checkouts; afterwards the
            // notification permission request is scheduled instead.
            val retryCount = preferences.ordersSincePermissionRequest
            if (retryCount != 0 && retryCount < 4) {
                preferences.ordersSincePermissionRequest = retryCount + 1
                showInAppReview()
            } else {
                scheduleNotificationPermissionRequest()
            }
        } else {
            showInAppReview()
        }
    }

    private fun showInAppReview() {
        viewModelScope.launch {
            // inAppReview decides eligibility. The event is sent only for ShouldLaunchFlow, so any
            // other status ends without an event.
            when (val result = inAppReview()) {
                is Result.Success -> if (result.data == InAppReviewUseCase.ReviewAppStatus.ShouldLaunchFlow) {
                    eventLiveData.value = Event(CheckoutOrderConfirmationEvent.ShowInAppReview)
                }

                is Result.Failure -> Timber.e(result.error, "Error while in app review check triggered")
            }
        }
    }

    private fun scheduleNotificationPermissionRequest() {
        viewModelScope.launch {
            // Waits two seconds before the request. If viewModelScope is cancelled during the
            // wait, the counter is not reset and no event is sent.
            delay(2000)
            preferences.ordersSincePermissionRequest = 1

            eventLiveData.postValue(Event(CheckoutOrderConfirmationEvent.ShowNotificationsPermissionRequest))
        }
    }

    fun onAdBannerClicked(banner: Banner, adClickSource: String?, position: Int?) {
        // Banners without a target URI are ignored.
        val targetUri = banner.targetUri ?: return

        viewModelScope.launch {
            val uri = uriParser.parseUri(targetUri)
            // The current page view id is passed as the search event id, and the id returned by
            // the tracker travels with the deep-link event. A null adClickSource is tracked as an
            // empty string, and a null altText becomes an empty title.
            val bannerPlacementId = pageViewEventReporterHelper.getPageViewId()
            val analyticsViewId = bannerAnalyticsReporter.trackBannerWithId(
                searchEventId = bannerPlacementId,
                banner = banner,
                featureName = adClickSource.orEmpty(),
                location = BannerLocation.ORDER_CONFIRMATION,
                index = position
            )

            eventLiveData.value = Event(
                CheckoutOrderConfirmationEvent.LaunchAdBannerDeepLink(
                    uri = uri,
                    sourceEventId = analyticsViewId,
                    title = banner.altText.orEmpty()
                )
            )
        }
    }

    fun copyOrderReference(orderReference: String?) {
        // A null reference does nothing: nothing is copied and no notification appears.
        orderReference?.let { reference ->
            copyToClipboardUseCase(KEY_ORDER_REFERENCE, reference)

            // Two forms of the same message are built, one with the raw reference and one with
            // digits spaced by withDigitSpacing. Both are passed to the factory, spaced form
            // first.
            val nonPrettySuccessMsg = resources.getString(R.string.basket_confirm_order_reference_copied, reference)
            val prettyOrderRefSuccessMsg =
                resources.getString(R.string.basket_confirm_order_reference_copied, reference.withDigitSpacing())
            viewModelScope.launch {
                notificationController.showNotification(
                    status = NotificationData.Status.SUCCESS,
                    sequence = alternatePronunciationStringFactory.create(prettyOrderRefSuccessMsg, nonPrettySuccessMsg)
                )
            }
        }
    }

    // Runs for each basket update when ITEMS_LEFT is on. It starts a performance trace under
    // TRACE_FETCH_ITEMS_LEFT and rebuilds the state without items-left data.
    private fun fetchItemsLeftItems() {
        firebasePerformanceMeter.startTrace(TRACE_FETCH_ITEMS_LEFT)
        buildState(null)
    }

    // Rebuilds the entire state from checkoutResult and replaces the current value. Fields set
    // earlier by copy are lost unless passed in again, and only itemsLeft can be, so
    // horizontalBannerState always returns to null.
    private fun buildState(itemsLeft: ItemsLeftData?) {
        val checkoutDetails = getCheckoutDetailsFromCheckoutResult.build(checkoutResult)
        val isWAONPointsForUserEnabled = isWaonPointsEnabled()
        val redeemed = checkoutResult.delta.deltaRedeemedLoyalty
        // Loyalty payment is shown only when the feature is on for the user and the redeemed
        // amount is non-null and non-zero; otherwise the field is null.
        val loyaltyPayment =
            if (isWAONPointsForUserEnabled && redeemed != null && !redeemed.isZero) {
                val redeemedPoints = presentationMapper.loyaltyFormatter.formatRedeemedLoyalty(redeemed)
                LoyaltyPayment(redeemedPoints, checkoutResult.paymentDepositReservationMessage)
            } else {
                null
            }

        val deliveryDetails = checkoutResult.deliveryDetails
        val items = checkoutResult.items
        val summaryWidget = getSummaryWidgetContentFromCheckoutResult.invoke(
            checkoutResult = checkoutResult,
            showLogo = false
        )
        val isItemsLeftEnabled = isFeatureEnabled(FeatureFlag.ITEMS_LEFT)
        val isEditable = checkoutResult.isEditable
        val orderEditCutoff = checkoutResult.orderEditCutoff
        val deliveryDetailsPresentationMapper = presentationMapper.deliveryDetailsPresentationMapper
        stateLiveData.value = CheckoutOrderConfirmationState(
            editOrderCutOut = if (isEditable && orderEditCutoff != null) {
                presentationMapper.dateAndTimeFormatter.format(
                    orderEditCutoff,
                    DateAndTimePresentationFormatter.DateFormat.FUTURE_SHORT,
                    DateAndTimePresentationFormatter.HumanDisplay.RELATIVE,
                    DateAndTimePresentationFormatter.UseTimezone.NO
                )
            } else {
                null
            },
            orderReference = checkoutResult.orderReference,
            checkoutDetails = checkoutDetails,
            summaryDetails = checkoutResult.summary,
            taxDetails = checkoutResult.taxDetails,
            summary = summaryWidget,
            paymentMethodType = checkoutResult.paymentMethodType,
            loyaltyPayment = loyaltyPayment,
            orderItemsUiModel = orderItemsPresentationMapper.mapItemsWithEditing(
                groupName = orderId,
                orderItems = ArrayList(items),
                enabledEditing = isFeatureEnabled(FeatureFlag.ORDER_ITEMS)
            ),
            itemsLeft = itemsLeft,
            deliveryDetails = if (isItemsLeftEnabled) {
                deliveryDetails?.let { deliveryDetailsPresentationMapper.toUiModel(it, areCollectionInstructionsDisplayed = true) }
            } else {
                null
            },
            ageRestrictionLabel = if (!isItemsLeftEnabled) {
                null
            } else {
                // Uses the highest age restriction among items and skips items without one. Ages
                // 18 and 20 give 20, while only zeros or no restrictions give no label.
                items.mapNotNull { it.ageRestriction }.maxOrNull()?.takeIf { it > 0 }?.let { age ->
                    presentationMapper.resources.getString(R.string.basket_restricted_agreement_product_label, age)
                }
            },
            shouldShowOrderReference = isItemsLeftEnabled,
            shouldShowEditOrder = isEditable,
            orderNotEditableAlert = if (!isEditable && deliveryDetails != null && (deliveryDetails.slotType == SlotType.ON_DEMAND || (deliveryDetails.slotType == SlotType.STANDARD && deliveryDetails.timeWindow?.isNotEmpty() == true)) && deliveryDetails.deliveryMethod == DeliveryMethod.CUSTOMER_COLLECTION) {
                presentationMapper.resources.getString(R.string.confirmation_order_edit_cc_slot_description)
            } else {
                null
            },
            billingAddressUI = if (isFeatureEnabled(FeatureFlag.BILLING_MANAGEMENT)) {
                billingAddressPresentationMapper.toBillingAddressUI(checkoutResult.billingAddress)
            } else {
                null
            },
            horizontalBannerState = null
        )
    }

    // Before any state exists, this builds the full state with the given data. Afterwards it only
    // swaps itemsLeft and leaves the rest, including banners, unchanged.
    fun updateState(itemsLeftData: ItemsLeftData?) {
        if (stateLiveData.value == null) {
            buildState(itemsLeftData)
            return
        }
        stateLiveData.value = stateLiveData.value?.copy(itemsLeft = itemsLeftData)
    }

    // RequestOrderEdit is emitted first, before the basket call finishes. The outcome of the
    // awaited Rx call then picks StartOrderEdit or OrderEditError.
    fun startOrderEdit(orderReference: OrderReference) {
        viewModelScope.launch {
            eventLiveData.value = Event(CheckoutOrderConfirmationEvent.RequestOrderEdit)
            // The reference is rebuilt from its value as the type BasketPresenter2 expects. Any
            // exception thrown while starting or awaiting counts as a failure.
            when (runCatching { basketPresenter.startOrderEdit(com.renmero.mobile.android.common.reference.OrderReference(orderReference.value)).await() }.isSuccess) {
                true -> eventLiveData.postValue(
                    Event(CheckoutOrderConfirmationEvent.StartOrderEdit)
                )
                false -> eventLiveData.postValue(Event(CheckoutOrderConfirmationEvent.OrderEditError))
            }
        }
    }

    private var isSummaryExpanded = false

    fun onInAppReviewCompleted() {
        setInAppReviewLaunched()
    }

    fun onNotificationsToggled(receiveNotifications: Boolean) {
        preferences.setNotificationsEnabled(receiveNotifications)
    }

    // Ignored while no state exists.
    fun onBannerStateChanged(horizontalBannerState: HorizontalBannerState) {
        stateLiveData.value = stateLiveData.value?.copy(horizontalBannerState = horizontalBannerState)
    }

    fun onSavingsInfoClicked(url: String) {
        eventLiveData.value = Event(CheckoutOrderConfirmationEvent.ShowSavingsInfoWebPage(url))
    }

    fun onEditOrderDialogContinue() {
        eventLiveData.value = Event(CheckoutOrderConfirmationEvent.ContinueEditOrderDialog)
    }

    fun onSummaryExpanded() {
        isSummaryExpanded = true
    }

    fun onSummaryCollapsed() {
        isSummaryExpanded = false
    }

    // The page view itself goes out through the screen's PageViewEventProvider; this screen adds
    // no attributes of its own.
    fun reportPageAttributes() = Unit

    // Takes the two runtime values that Dagger cannot inject.
    @AssistedFactory
    interface Factory {
        fun create(checkoutResult: CheckoutResult.Complete, orderId: String?): CheckoutOrderConfirmationViewModel
    }

    companion object {
        /**
         * Trace name started on each basket-driven rebuild.
         */
        private const val TRACE_FETCH_ITEMS_LEFT = "fetch_items_left"
        /**
         * Clipboard key used when copying the order reference.
         */
        private const val KEY_ORDER_REFERENCE = "ORDER_REF"
    }
}
