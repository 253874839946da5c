/*
 * Drives the checkout walk screen by loading its pages, keeping their products in step with the
 * basket, and sending state and one-off events to the UI through LiveData. The init block loads
 * the walk once and sets the first state. After a successful load it starts a basket quantity
 * collector and product update callbacks, and each of these rebuilds the state from the walk
 * currently held in stateLiveData. Two Rx subscriptions on the basket manager refresh product UI
 * configs and post a delivery price notice. Notification and impression methods are passed
 * straight to injected delegates.
 */
package com.renmero.mobile.android.feature.cow.ui

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.OfflineException
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.favorites.FavoriteUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.regulars.RegularUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListUpdateEvent
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationObservable
import com.renmero.mobile.android.core.util.BookedSlot
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.RocketNotRespondingException
import com.renmero.mobile.android.feature.cow.domain.usecase.GetCheckoutWalkUseCase
import com.renmero.mobile.android.feature.product.ui.ProductImpressionReporterDelegate
import com.renmero.mobile.android.feature.product.ui.ProductNotificationsDelegate
import com.renmero.mobile.android.lib.basket.domain.usecase.ObserveBasketQuantityUseCase
import com.renmero.mobile.android.lib.cow.domain.usecase.GetCheckoutSummaryUseCase
import com.renmero.mobile.android.lib.cow.ui.model.CheckoutWalkUI
import com.renmero.mobile.android.lib.cow.ui.model.mapProducts
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.model.applyFavoriteUpdates
import com.renmero.mobile.android.lib.product.ui.model.applyListUpdates
import com.renmero.mobile.android.lib.product.ui.model.applyRegularUpdates
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateCallbacks
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateObserver
import com.renmero.mobile.android.lib.product.ui.ProductImpressionReporter
import com.renmero.mobile.android.lib.product.ui.ProductNotifications
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserver
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserverDelegate
import com.renmero.mobile.android.lib.slot.domain.GetSlotBookingFlowUseCase
import com.renmero.mobile.android.lib.slot.domain.SlotBookingFlowType
import com.renmero.mobile.android.lib.slot.mapper.BookedSlotPresentationMapper
import com.renmero.mobile.android.lib.slot.redesign.GetSlotDisplayVariantUseCase
import com.renmero.mobile.android.lib.summarywidget.usecase.GetSummaryWidgetContentFromBasketUseCase
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.events.CardImpressionInfo
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.AddedByFunction
import com.renmero.mobile.core.basket.domain.model.BasketState
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData
import com.renmero.mobile.core.basket.domain.model.SlotsUiDisplayVariant
import com.renmero.mobile.core.basket.domain.model.ToolbarBasketConfig

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * View model for the checkout walk. The booked slot comes in through the assisted factory, and
 * every other dependency is injected. stateLiveData is the single source of the current walk: each
 * later update reads the walk back from it through getCheckoutWalkUI, so an update only takes
 * effect once a walk has been received.
 */
@Suppress("TooManyFunctions")
class CheckoutWalkViewModel @AssistedInject constructor(
    @Assisted private var bookedSlot: BookedSlot?,
    val analyticsManager: AnalyticsManager,
    private val getCheckoutWalk: GetCheckoutWalkUseCase,
    private val getCheckoutSummary: GetCheckoutSummaryUseCase,
    private val basketManager: BasketManager,
    private val getSummaryWidgetContentFromBasket: GetSummaryWidgetContentFromBasketUseCase,
    schedulers: AppSchedulers,
    private val bookedSlotPresentationMapper: BookedSlotPresentationMapper,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val resources: Resources,
    private val dynamicProductUpdateObserver: DynamicProductUpdateObserver,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val getSlotBookingFlow: GetSlotBookingFlowUseCase,
    private val toolbarBasketConfig: BehaviorSubject<ToolbarBasketConfig>,
    private val observeBasketQuantity: ObserveBasketQuantityUseCase,
    private val getSlotDisplayVariant: GetSlotDisplayVariantUseCase,
    private val productImpressionReporterDelegate: ProductImpressionReporterDelegate,
    private val productUIConfigObserverDelegate: ProductUIConfigsObserverDelegate,
    private val productNotifications: ProductNotificationsDelegate,
    private val notificationController: NotificationController,
) : AutoClearViewModel(),
    DynamicProductUpdateCallbacks,
    ProductUIConfigsObserver,
    NotificationObservable,
    ProductNotifications,
    ProductImpressionReporter {

    // Screen states. Only CheckoutWalkReceived and CheckoutWalkWithBasketInfo carry a walk, and
    // every product update is built on one of them.
    sealed class State {

        /**
         * Initial state, set until the checkout walk call returns.
         */
        object Loading : State()
        /**
         * Set when the checkout walk call returns a failure.
         */
        object Error : State()
        /**
         * Set when the call succeeds but the walk has no pages.
         */
        object Empty : State()
        /**
         * Walk with products updated from the basket or from list, regular or favorite events.
         * productUIConfigs is null when a product update callback builds this state, and the
         * basket state subscription fills it in again.
         */
        data class CheckoutWalkWithBasketInfo(
            val checkoutWalk: CheckoutWalkUI,
            val productUIConfigs: ProductUIConfigs?,
        ) : State()

        /**
         * Walk as first loaded, before any basket quantity emission has been applied.
         */
        data class CheckoutWalkReceived(
            val checkoutWalk: CheckoutWalkUI,
        ) : State()
    }

    // Page view id passed to the basket manager when a product is added. Only this class can
    // assign it.
    var sessionId: UUID? = null
        private set

    // Starts as Loading, so observers see a state before the asynchronous load finishes.
    val stateLiveData = MutableLiveData<State>(State.Loading)
    private val eventsLiveData = MutableLiveData<Event<CheckoutWalkEvents>>()
    private val notificationEvents = MutableLiveData<Event<CheckoutWalkEvents>>()
    private val savingsInfoEvents = MutableLiveData<Event<CheckoutWalkEvents>>()
    // Receives slot navigation events from onChangeDeliveryClick.
    private val slotsNavigationEvents = MutableLiveData<Event<CheckoutWalkEvents>>()

    // Initial toolbar basket state, chosen once at construction from the basket split feature
    // flag.
    val toolbarBasketConfigLiveData = MutableLiveData(
        ToolbarBasketConfig(
            if (isFeatureEnabled(FeatureFlag.ENABLE_BASKET_SPLIT_API)) {
                BasketState.DisplayCurrentGroupBasket
            } else {
                BasketState.DisplayRegularBasket
            },
            null,
        ),
    )

    // Loading runs in viewModelScope, while the two basket subscriptions are registered with
    // addDisposable so they are released with the view model.
    init {
        stateLiveData.value = State.Loading
        viewModelScope.launch {
            // A Success result chooses Empty or CheckoutWalkReceived and then starts the update
            // sources. A Failure result sets Error.
            getCheckoutWalk().also {
                if (it is Result.Success) {
                    // With zero pages the state is Empty. The collector below is still launched,
                    // but getCheckoutWalkUI returns null for Empty, so it never changes the state.
                    stateLiveData.value = if (it.data.checkoutWalk.pages.isEmpty()) {
                        State.Empty
                    } else {
                        // The success notice for the booked slot is shown at most once, on this
                        // first load. If formatBookedSlot returns null, no notice is shown, but
                        // the slot is still cleared.
                        bookedSlot?.let { bookedSlot ->
                            bookedSlotPresentationMapper.formatBookedSlot(bookedSlot)?.let {
                                // Launched on its own because setNotificationData suspends, and
                                // the state assignment should not wait for it.
                                viewModelScope.launch {
                                    setNotificationData(NotificationData.Status.SUCCESS, it)
                                }
                            }
                            // Clears the assisted slot so this view model does not keep using it
                            // after the first successful load.
                            this@CheckoutWalkViewModel.bookedSlot = null
                        }
                        State.CheckoutWalkReceived(it.data)
                    }
                    // Launched only after the state has been set, so the first collected value
                    // already finds a walk to map.
                    viewModelScope.launch {
                        // Every basket quantity emission re-maps all products through the basket
                        // manager. This moves the state from CheckoutWalkReceived to
                        // CheckoutWalkWithBasketInfo together with the current UI configs.
                        observeBasketQuantity().collect { quantityMap ->
                            getCheckoutWalkUI()?.mapProducts {
                                basketManager.updateBasketInfoForItems(it)
                            }?.let {
                                stateLiveData.value = State.CheckoutWalkWithBasketInfo(
                                    it,
                                    productUIConfigObserverDelegate.getProductUIConfigs(),
                                )
                            }
                        }
                    }
                    // Product update callbacks are registered only after a successful load, so
                    // events arriving earlier never reach onListUpdate, onRegularUpdate or
                    // onFavoriteUpdate.
                    dynamicProductUpdateObserver.subscribe(viewModelScope, this@CheckoutWalkViewModel)
                }
                // Any failure sets Error, and no basket or product update source is started.
                if (it is Result.Failure) {
                    stateLiveData.value = State.Error
                }
            }
        }

        // On each basket state change, only a CheckoutWalkWithBasketInfo state gets fresh
        // productUIConfigs. Any other state is left as it is.
        basketManager.stateSubject
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe {
                (stateLiveData.value as? State.CheckoutWalkWithBasketInfo)?.copy(
                    productUIConfigs = productUIConfigObserverDelegate.getProductUIConfigs(),
                )?.let { stateLiveData.value = it }
            }
            .let(::addDisposable)

        // For every basket update, building Single.just calls emitDeliveryPriceChangedMessage,
        // which posts the new delivery price notice. The update itself is then passed on
        // unchanged, and both subscribe callbacks are empty.
        basketManager.updatesSubject
            .flatMapSingle { basketUpdate ->
                Single.just(emitDeliveryPriceChangedMessage())
                    .observeOn(schedulers.mainThread)
                    .map { _ -> basketUpdate }
            }.subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({
            }, {
            }).let(::addDisposable)

        // Registers this view model with the notifications delegate for the lifetime of
        // viewModelScope.
        observeNotifications(viewModelScope, this)
    }

    // Applies a list change to every product of the current walk. The new state has null UI
    // configs until the next basket state emission.
    override fun onListUpdate(listUpdateEvent: ListUpdateEvent) {
        getCheckoutWalkUI()?.mapProducts {
            it.applyListUpdates(listUpdateEvent)
        }?.let {
            stateLiveData.value = State.CheckoutWalkWithBasketInfo(it, null)
        }
    }

    // Same flow as onListUpdate, for regular product changes.
    override fun onRegularUpdate(regularUpdateEvent: RegularUpdateEvent) {
        getCheckoutWalkUI()?.mapProducts {
            it.applyRegularUpdates(regularUpdateEvent)
        }?.let {
            stateLiveData.value = State.CheckoutWalkWithBasketInfo(it, null)
        }
    }

    // Same flow as onListUpdate, for favorite changes.
    override fun onFavoriteUpdate(favoriteUpdateEvent: FavoriteUpdateEvent) {
        getCheckoutWalkUI()?.mapProducts {
            it.applyFavoriteUpdates(favoriteUpdateEvent)
        }?.let {
            stateLiveData.value = State.CheckoutWalkWithBasketInfo(it, null)
        }
    }

    // Returns the walk held in either of the two walk-carrying states, and null for Loading, Error
    // and Empty. Every update path relies on this null to do nothing.
    fun getCheckoutWalkUI() = when (val state = stateLiveData.value) {
        is State.CheckoutWalkReceived -> state.checkoutWalk
        is State.CheckoutWalkWithBasketInfo -> state.checkoutWalk
        else -> null
    }

    // The notification and impression members below only hand their calls to the injected
    // delegates and controller.
    override val notifications get() = notificationController.notifications
    override fun onCardImpression(cardImpressionInfo: CardImpressionInfo) =
        productImpressionReporterDelegate.onCardImpression(cardImpressionInfo)

    override fun onSearchResult(cardTypeValue: String, count: Int?) =
        productImpressionReporterDelegate.onSearchResult(cardTypeValue, count)

    override fun setPageViewIdProvider(pageViewIdProvider: () -> UUID?) =
        productImpressionReporterDelegate.setPageViewIdProvider(pageViewIdProvider)

    override fun observeNotifications(scope: CoroutineScope, notificationObservable: NotificationObservable) =
        productNotifications.observeNotifications(scope, notificationObservable)

    override fun showMessage(timeRestrictedToastText: String) =
        productNotifications.showMessage(timeRestrictedToastText)

    // Notification data goes to the notification controller, not to the notifications delegate
    // used by the other notification methods.
    override suspend fun setNotificationData(
        status: NotificationData.Status,
        message: CharSequence,
        isCloseButtonVisible: Boolean,
        isAnchorAboveFloatingButton: Boolean,
        delayMillis: Long,
        onDisplayed: () -> Unit,
    ) = notificationController.setNotificationData(
        status,
        message,
        isCloseButtonVisible,
        isAnchorAboveFloatingButton,
        delayMillis,
        onDisplayed,
    )

    override fun hideNotifications() = productNotifications.hideNotifications()

    override fun showNotifications() = productNotifications.showNotifications()

    override fun dismissNotifications() = productNotifications.dismissNotifications()

    override fun clearImpressions() {
        productImpressionReporterDelegate.clearImpressions()
    }

    // Pausing is done by clearing impressions through the delegate.
    override fun pauseImpressions() = clearImpressions()

    override fun onProductTapped(productItem: ProductItem, position: Int, list: AnalyticsProductList) =
        productImpressionReporterDelegate.onProductTapped(productItem, position, list)

    override fun onProductViewed(product: ProductItem, position: Int) =
        productImpressionReporterDelegate.onProductViewed(product, position)

    override fun onProductImpression(
        productInfo: ProductInfo,
        isDeliverToday: Boolean,
    ) = productImpressionReporterDelegate.onProductImpression(productInfo, isDeliverToday)

    override fun onProductImpressionAt(position: Int, product: ProductItem, isDeliverToday: Boolean) =
        productImpressionReporterDelegate.onProductImpressionAt(position, product, isDeliverToday)

    // Wraps the suspending notification call in a coroutine, so it can be called from the
    // non-suspending Rx chain in init.
    private fun emitDeliveryPriceChangedMessage() {
        viewModelScope.launch {
            setNotificationData(NotificationData.Status.INFO, resources.getString(R.string.delivery_price_new_price))
        }
    }

    // Opens slot booking for the current basket. With no current basket it returns without any
    // event or message.
    fun onChangeDeliveryClick() {
        viewModelScope.launch {
            val basket = basketManager.currentBasket ?: return@launch

            // A null shipping group type is passed as an empty string, so the lookup always
            // receives a non-null value.
            getSlotBookingFlow.getSlotBookingFlow(basket.shippingGroupType.orEmpty())
                .also {
                    if (it is Result.Success) {
                        val flowType = it.data
                        val shippingGroupType = basket.shippingGroupType
                        val shippingGroupDisplayName = basket.shippingGroupDisplayName
                        // Shipping group data is sent only when both the type and the display name
                        // are present. For example, a type with a null display name navigates with
                        // null group data.
                        if (shippingGroupType != null && shippingGroupDisplayName != null) {
                            slotsNavigationEvents.value = Event(
                                CheckoutWalkEvents.NavigateToSlots(
                                    flowType = flowType,
                                    shippingGroupData = ShippingGroupData(
                                        groupType = shippingGroupType,
                                        groupName = shippingGroupDisplayName,
                                        productsIds = basket.items.map { it.retailerProductId },
                                        fulfillment = basket.checkout.fulfillment,
                                        orderId = basket.orderId,
                                    ),
                                    slotsUiDisplayVariant = getSlotDisplayVariant.invoke(),
                                ),
                            )
                        } else {
                            // Navigates with the same flow type and display variant, but without
                            // shipping group data.
                            slotsNavigationEvents.value = Event(
                                CheckoutWalkEvents.NavigateToSlots(
                                    flowType = flowType,
                                    shippingGroupData = null,
                                    slotsUiDisplayVariant = getSlotDisplayVariant.invoke(),
                                ),
                            )
                        }
                    }
                    if (it is Result.Failure) {
                        // Errors map to messages in this order: server not responding, then
                        // offline, and every other error falls back to the default message.
                        val errorMessage = when (it.error) {
                            is RocketNotRespondingException -> resources.getString(R.string.error_msg_core_server)
                            is OfflineException -> resources.getString(R.string.error_msg_no_internet)
                            else -> resources.getString(R.string.error_msg_default)
                        }
                        setNotificationData(NotificationData.Status.ERROR, errorMessage)
                    }
                }
        }
    }

    /** Events emitted by this View Model. */
    sealed class CheckoutWalkEvents {

        /** Checkout walk view should jump to the next section. */
        data object NavigateNext : CheckoutWalkEvents()

        /**
         * Request to open slot booking with the chosen flow, optional shipping group data and the
         * slot display variant.
         */
        data class NavigateToSlots(
            val flowType: SlotBookingFlowType,
            val shippingGroupData: ShippingGroupData?,
            val slotsUiDisplayVariant: SlotsUiDisplayVariant,
        ) : CheckoutWalkEvents()

        /**
         * Request to open the checkout summary, with an optional booked slot.
         */
        data class NavigateToCheckoutSummary(val slot: BookedSlot?) : CheckoutWalkEvents()

        /**
         * Request to open the basket.
         */
        data object NavigateToBasket : CheckoutWalkEvents()

        /**
         * Request to show the invalid slot dialog.
         */
        data object ShowInvalidSlotDialog : CheckoutWalkEvents()

        /**
         * Request to open the savings info web page at the given url.
         */
        data class ShowSavingsInfoWebPage(val url: String) : CheckoutWalkEvents()
    }

    // Assisted factory used to create the view model with a booked slot, while Dagger supplies the
    // other dependencies.
    @AssistedFactory
    interface Factory {
        /**
         * The factory takes a non-null slot, while the constructor property is nullable so that
         * init can clear it after use.
         */
        fun create(@Assisted bookedSlot: BookedSlot): CheckoutWalkViewModel
    }

    // Adds the product through the basket manager, using sessionId as the page view id and the
    // product's featured flag.
    fun addProductToBasket(
        product: ProductItem,
        screenName: String?,
        position: Int,
        sectionIndex: Int,
        addedBy: AddedByFunction?,
        analyticsData: AnalyticsProductListData,
    ) {
        // Added (and tracked) under the checkout walk page id as an FOP add.
        basketManager.addToBasket(
            pageId = PageId.CHECKOUT_WALK,
            pageViewId = sessionId,
            product = product,
            featured = product.isFeatured,
            position = position,
            addedBy = addedBy,
            productListName = screenName,
            analyticsProductListData = analyticsData,
            actionType = AddRemoveProductActionType.FOP,
        )
    }

    // getOrNull means an out-of-range index gives a null page name instead of throwing. With 3
    // pages, sectionIndex 5 gives null.
    fun getPageName(sectionIndex: Int): String? =
        getCheckoutWalkUI()?.checkoutWalk?.pages?.getOrNull(sectionIndex)?.key
}
