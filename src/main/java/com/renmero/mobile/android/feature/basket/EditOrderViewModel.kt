/*
 * Drives the basket screen while an existing order is being edited. It reuses the shared basket
 * behaviour by handing nearly all its dependencies to BaseBasketViewModel, with the tax-notes and
 * success notifications switched off. On construction it turns an optional edit-order result into
 * either a notification or an unavailable-items event. Its own actions, cancelling the order and
 * discarding the edit, read the order id from the basket manager's cached basket and run in
 * viewModelScope. They report progress and outcomes through viewStateLiveData and basketEvents,
 * which come from the base class.
 */
package com.renmero.mobile.android.feature.basket

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.domain.usecase.IsNorvoLixAvailableUseCase
import com.renmero.mobile.android.core.common.login.Login
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.performance.FirebasePerformanceMeter
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.core.util.VoiceoverIndicator
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.advertisement.analytics.BannerAnalyticsReporterImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.EditBasketQuantityUseCase
import com.renmero.mobile.android.feature.basket.domain.usecase.EmptyCartUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.GetCartUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.GetSummaryWidgetContentFromBasketUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.GetSummaryWidgetContentFromCartUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.RefreshFailedPaymentsUseCase
import com.renmero.mobile.android.feature.basket.domain.usecase.ReportRegularsInTrolleyUseCase
import com.renmero.mobile.android.feature.basket.domain.usecase.SendRemovalItemEventUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.split.ObserveCartUseCaseImpl
import com.renmero.mobile.android.feature.basket.ui.BasketEvent
import com.renmero.mobile.android.feature.basket.ui.mapper.BasketPresentationMapper
import com.renmero.mobile.android.feature.basket.ui.viewmodel.BaseBasketViewModel
import com.renmero.mobile.android.feature.basket.ui.viewmodel.BasketViewModelAnalyticsDelegate
import com.renmero.mobile.android.feature.checkout.confirmation.usecase.GetCheckoutDetailsFromBasketUseCaseImpl
import com.renmero.mobile.android.feature.checkout.confirmation.usecase.GetCheckoutDetailsFromCartUseCaseImpl
import com.renmero.mobile.android.feature.checkout.domain.usecase.StartCheckoutIfEligibleUseCaseImpl
import com.renmero.mobile.android.feature.product.ui.ProductImpressionReporterDelegate
import com.renmero.mobile.android.feature.product.ui.ProductNotificationsDelegate
import com.renmero.mobile.android.feature.slot.domain.ExtendSlotUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.GetNextAvailableSlotUseCaseImpl
import com.renmero.mobile.android.lib.advertisement.domain.usecase.GetAdvertisingBannersUseCase
import com.renmero.mobile.android.lib.advertisement.ui.mapper.HorizontalBannerStateMapper
import com.renmero.mobile.android.lib.orderdetails.usecase.CancelOrderUseCase
import com.renmero.mobile.android.lib.payment.usecase.GetFailedPaymentsUseCase
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateObserver
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserverDelegate
import com.renmero.mobile.android.lib.quickadd.domain.analytics.QuickAddPageViewReporter
import com.renmero.mobile.android.lib.quickadd.domain.usecase.IsEligibleForQuickAddUseCase
import com.renmero.mobile.android.lib.regulars.RegularsAnalytics
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.AnalyticsProductItemMapper
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.EditOrderResult
import com.renmero.mobile.core.basket.domain.model.EditOrderStatus
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.lib.productdetail.data.ProductItemsRestClient
import com.renmero.mobile.android.feature.productdetails.data.mapper.ProductDtoMapperImpl
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.UUID

class EditOrderViewModel @AssistedInject internal constructor(
    @Assisted basketItems: List<ProductItem>?,
    @Assisted("showErrorNotification") showErrorNotification: Boolean,
    @Assisted source: PageViewEvent.Source?,
    @Assisted entryPointId: UUID?,
    @Assisted result: EditOrderResult?,
    schedulers: AppSchedulers,
    resources: Resources,
    isFeatureEnabledUseCase: IsFeatureEnabledUseCaseImpl,
    presentationMapper: BasketPresentationMapper,
    extendSlotUseCase: ExtendSlotUseCaseImpl,
    dateFormatter: DateAndTimePresentationFormatter,
    dispatchers: AppCoroutinesDispatchers,
    login: Login,
    basketManager: BasketManager,
    isNorvoLixAvailableUseCase: IsNorvoLixAvailableUseCase,
    analyticsManager: AnalyticsManager,
    getCheckoutDetailsFromBasketUseCase: GetCheckoutDetailsFromBasketUseCaseImpl,
    getSummaryWidgetContentFromBasketUseCase: GetSummaryWidgetContentFromBasketUseCaseImpl,
    sendRemovalItemEventUseCase: SendRemovalItemEventUseCaseImpl,
    editBasketQuantityUseCase: EditBasketQuantityUseCase,
    firebasePerformanceMeter: FirebasePerformanceMeter,
    analyticsProductItemMapper: AnalyticsProductItemMapper,
    getNextAvailableSlotUseCase: GetNextAvailableSlotUseCaseImpl,
    getFailedPaymentsUseCase: GetFailedPaymentsUseCase,
    refreshFailedPaymentsUseCase: RefreshFailedPaymentsUseCase,
    private val getCartUseCase: GetCartUseCaseImpl,
    getAdvertisingBannersUseCase: GetAdvertisingBannersUseCase,
    bannerAnalyticsReporter: BannerAnalyticsReporterImpl,
    uriParser: UriParser,
    horizontalBannerStateMapper: HorizontalBannerStateMapper,
    basketViewModelAnalyticsDelegate: BasketViewModelAnalyticsDelegate,
    isEligibleForQuickAddUseCase: IsEligibleForQuickAddUseCase,
    getCheckoutDetailsFromCartUseCase: GetCheckoutDetailsFromCartUseCaseImpl,
    getSummaryWidgetContentFromCartUseCase: GetSummaryWidgetContentFromCartUseCaseImpl,
    startCheckoutIfEligibleUseCase: StartCheckoutIfEligibleUseCaseImpl,
    quickAddPageViewReporter: QuickAddPageViewReporter,
    emptyCartUseCase: EmptyCartUseCaseImpl,
    observeCartUseCase: ObserveCartUseCaseImpl,
    reportRegularsInTrolleyUseCase: ReportRegularsInTrolleyUseCase,
    preferenceStore: PreferenceStore,
    voiceoverIndicator: VoiceoverIndicator,
    uiConfigsObserverDelegate: ProductUIConfigsObserverDelegate,
    productImpressionReporterDelegate: ProductImpressionReporterDelegate,
    dynamicProductUpdateObserver: DynamicProductUpdateObserver,
    productNotificationsDelegate: ProductNotificationsDelegate,
    notificationController: NotificationController,
    regularsAnalytics: RegularsAnalytics,
    productItemsRestClient: ProductItemsRestClient,
    productDtoMapper: ProductDtoMapperImpl,
    private val cancelOrderUseCase: CancelOrderUseCase,
) : BaseBasketViewModel(
    basketItems = basketItems,
    isTaxNotesNotificationEnabled = false,
    showErrorNotification = showErrorNotification,
    showSuccessNotification = false,
    source = source,
    entryPointId = entryPointId,
    schedulers = schedulers,
    resources = resources,
    isFeatureEnabled = isFeatureEnabledUseCase,
    presentationMapper = presentationMapper,
    extendSlot = extendSlotUseCase,
    dateFormatter = dateFormatter,
    dispatchers = dispatchers,
    login = login,
    basketManager = basketManager,
    norvoLixAvailable = isNorvoLixAvailableUseCase,
    analyticsManager = analyticsManager,
    getCheckoutDetailsFromBasket = getCheckoutDetailsFromBasketUseCase,
    getSummaryWidgetContentFromBasket = getSummaryWidgetContentFromBasketUseCase,
    sendRemovalItemEventUseCase = sendRemovalItemEventUseCase,
    editBasketQuantity = editBasketQuantityUseCase,
    firebasePerformanceMeter = firebasePerformanceMeter,
    analyticsProductItemMapper = analyticsProductItemMapper,
    getNextAvailableSlot = getNextAvailableSlotUseCase,
    getFailedPayments = getFailedPaymentsUseCase,
    refreshFailedPaymentsUseCase = refreshFailedPaymentsUseCase,
    getCart = getCartUseCase,
    getAdverts = getAdvertisingBannersUseCase,
    bannerAnalyticsReporter = bannerAnalyticsReporter,
    uriParser = uriParser,
    horizontalBannerStateMapper = horizontalBannerStateMapper,
    basketViewModelAnalyticsDelegate = basketViewModelAnalyticsDelegate,
    isEligibleForQuickAdd = isEligibleForQuickAddUseCase,
    getCheckoutDetailsFromCart = getCheckoutDetailsFromCartUseCase,
    getSummaryWidgetContentFromCart = getSummaryWidgetContentFromCartUseCase,
    startCheckoutIfEligible = startCheckoutIfEligibleUseCase,
    quickAddPageViewReporter = quickAddPageViewReporter,
    emptyCartUseCase = emptyCartUseCase,
    observeCartWithProducts = observeCartUseCase,
    reportRegularsInTrolley = reportRegularsInTrolleyUseCase,
    preferenceStore = preferenceStore,
    voiceoverIndicator = voiceoverIndicator,
    uiConfigsObserverDelegate = uiConfigsObserverDelegate,
    productImpressionReporterDelegate = productImpressionReporterDelegate,
    dynamicProductUpdateObserver = dynamicProductUpdateObserver,
    productNotifications = productNotificationsDelegate,
    notificationController = notificationController,
    regularsAnalytics = regularsAnalytics,
    productItemsRestClient = productItemsRestClient,
    productDtoMapper = productDtoMapper,
) {

    // Runs after the BaseBasketViewModel constructor has finished, so base members such as
    // basketEvents, showNotification and the injected resources are already usable here.
    init {
        // The scope passed is viewModelScope, which Android cancels when this view model is
        // cleared. Anything observeNotifications launches in it therefore ends with the screen.
        observeNotifications(viewModelScope, this)

        // A null result means the screen was not opened after an edit-order save, so nothing is
        // shown. run makes status, pricesPromosChanged and limitedItems read straight from the
        // result.
        result?.run {
            // Each status yields at most one outcome: a notification, an unavailable-items event,
            // or nothing. NONE and any status not listed fall through to Unit.
            when (status) {
                // A successful save picks its message from pricesPromosChanged. For example, true
                // shows the prices-changed text, while false shows the no-changes text. Both use
                // the SUCCESS status.
                EditOrderStatus.SUCCESSFUL -> {
                    // This flag only chooses which text is shown; the notification status and the
                    // last argument are the same in both branches.
                    if (pricesPromosChanged) {
                        showNotification(
                            NotificationData.Status.SUCCESS,
                            resources.getString(R.string.edit_order_save_success_prices_changed),
                            false,
                        )
                    } else {
                        showNotification(
                            NotificationData.Status.SUCCESS,
                            resources.getString(R.string.edit_order_save_success_no_changes),
                            false,
                        )
                    }
                }
                // ERROR and SLOT_CHANGED produce the same generic basket_error text with the ERROR
                // status, so the user cannot tell the two apart from the message alone.
                EditOrderStatus.ERROR -> showNotification(
                    NotificationData.Status.ERROR,
                    resources.getString(R.string.basket_error),
                    false,
                )
                // Limited items are reported as a basket event carrying the limitedItems list
                // rather than as a notification. Assigning value is synchronous and must happen on
                // the main thread, where the view model is constructed.
                EditOrderStatus.LIMITED_ITEMS ->
                    basketEvents.value = Event(BasketEvent.ShowUnavailableItems(limitedItems))
                EditOrderStatus.SLOT_CHANGED -> showNotification(
                    NotificationData.Status.ERROR,
                    resources.getString(R.string.basket_error),
                    false,
                )
                // NONE is listed explicitly but behaves exactly like the else branch.
                EditOrderStatus.NONE -> Unit
                else -> Unit
            }
        }
    }

    // Requires a cached basket that has an orderId; if either is missing, no cancel request is
    // made.
    fun onCancelOrderClicked() {
        // Loading is set before the order id is checked, so the screen shows progress as soon as
        // the click is handled.
        viewStateLiveData.value = Resource.Loading
        basketManager.getCachedBasket()?.orderId?.let { orderReference ->
            viewModelScope.launch {
                // runCatching turns any exception thrown by cancelOrder into the failure branch,
                // so an error becomes a basket event instead of crashing the coroutine.
                runCatching { cancelOrderUseCase.cancelOrder(orderReference) }
                    .onSuccess {
                        // Setting value directly is allowed here because viewModelScope runs on
                        // the main dispatcher. The event carries the same order reference that was
                        // cancelled.
                        basketEvents.value = Event(BasketEvent.CancelOrderEvent(orderReference))
                    }
                    .onFailure {
                        // The failure is only logged at debug level; the user learns of it through
                        // CancelOrderFailedEvent.
                        Timber.d(it)
                        basketEvents.value = Event(BasketEvent.CancelOrderFailedEvent)
                    }
            }
        }
    }

    // Replaces the base loading path with getCartUseCase, passing ignoreCache = false so a cached
    // cart may be reused. Nothing from the call is read here.
    override fun fetchBasket() {
        viewModelScope.launch { getCartUseCase.getCart(ignoreCache = false) }
    }

    // The uuid is only used for analytics; a null uuid still cancels the edit but sends no event.
    fun onCancelEditConfirmButtonClicked(uuid: UUID?) {
        viewModelScope.launch {
            // Analytics is sent first with isConfirmed = true, before any loading or basket work,
            // so the click is tracked even if the reload below fails.
            trackDiscardEditButtonClicked(uuid, true)
            viewStateLiveData.value = Resource.Loading
            // Without a cached order id, the coroutine ends here: the analytics event has already
            // been sent and Loading already set.
            val orderReference = basketManager.getCachedBasket()?.orderId ?: return@launch
            // Reloads the order basket for the cached reference. On success, postValue queues the
            // CancelEditBasketEvent for the main thread. On failure, the error is logged only if
            // it is a Throwable; any other error type is logged as null, and no event is emitted.
            when (val basket = basketManager.loadOrderBasket(orderReference)) {
                is Result.Success<*> -> basketEvents.postValue(
                    Event(BasketEvent.CancelEditBasketEvent(orderReference)),
                )
                is Result.Failure<*> -> Timber.d(basket.error as? Throwable)
            }
        }
    }

    // Public so the screen can also report the discard prompt being dismissed. A null uuid sends
    // nothing. For example, isConfirmed = false produces the attribute userAction = "cancelled",
    // and true produces "confirmed".
    fun trackDiscardEditButtonClicked(uuid: UUID?, isConfirmed: Boolean) {
        uuid?.let {
            // The page view id ties this event to the page view it belongs to. The type name and
            // description are fixed strings, and the only attribute is userAction.
            analyticsManager.sendEvent(
                PageEvent(
                    pageViewId = uuid,
                    type = PageEvent.Type(
                        name = "DISCARD_EDIT_BUTTON_CLICKED",
                        description = "User clicked discard button",
                    ),
                    attributes = listOf(
                        PageEvent.PageAttribute(
                            "userAction",
                            if (isConfirmed) "confirmed" else "cancelled",
                        ),
                    ),
                ),
            )
        }
    }

    // Dagger needs each assisted parameter to have a unique type and qualifier pair; the one
    // Boolean parameter carries its name as qualifier, which must match the constructor's exactly.
    @AssistedFactory
    interface Factory {
        /**
         * basketItems, source, entryPointId and result have no qualifier because their types are
         * already unique among the assisted parameters.
         */
        fun create(
            basketItems: List<ProductItem>?,
            @Assisted("showErrorNotification") showErrorNotification: Boolean,
            source: PageViewEvent.Source?,
            entryPointId: UUID?,
            result: EditOrderResult?,
        ): EditOrderViewModel
    }
}
