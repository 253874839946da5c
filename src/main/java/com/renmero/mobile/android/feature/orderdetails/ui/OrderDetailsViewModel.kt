/*
 * Backs the order details screen. It loads one order, puts the current basket quantities and
 * max-quantity flags onto each product line, and publishes the result as a view state in
 * stateLiveData. One-off navigation, dialog and error events go out through eventLiveData.
 * loadOrder cancels any earlier order load and quick-add job, so only the latest load writes its
 * result; quick-add eligibility is checked separately, and only after a successful load. Basket
 * quantity changes, product list, favourite and regular updates, and product UI config changes
 * each rewrite the state by copying the current value.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.favorites.FavoriteUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.regulars.RegularUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListUpdateEvent
import com.renmero.mobile.android.core.common.domain.usecase.CopyToClipboardUseCase
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationObservable
import com.renmero.mobile.android.core.util.AlternatePronunciationString
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.basket.domain.usecase.IsMaxQuantityReachedUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.ObserveBasketQuantityUseCaseImpl
import com.renmero.mobile.android.feature.loyalty.domain.usecase.IsLoyaltyPaymentEnabledUseCaseImpl
import com.renmero.mobile.android.feature.order.domain.usecase.GetOrderDetailsUseCaseImpl
import com.renmero.mobile.android.feature.orderdetails.analytics.mappers.OrderDetailsAnalytics
import com.renmero.mobile.android.feature.orderdetails.domain.mapper.OrderDetailsItemMapper
import com.renmero.mobile.android.feature.orderdetails.domain.usecase.GetExternalOrderDetailsUseCase
import com.renmero.mobile.android.feature.orderdetails.domain.usecase.GetOrderReceiptUseCase
import com.renmero.mobile.android.feature.orderdetails.ui.model.ExpandItemsState
import com.renmero.mobile.android.feature.orderdetails.ui.model.OrderDetailsEvent
import com.renmero.mobile.android.feature.orderdetails.ui.model.OrderItemType
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickAddAnalyticsData
import com.renmero.mobile.android.lib.quickadd.ui.model.toQuickAddProductItem
import com.renmero.mobile.core.basket.domain.model.EditOrderResult
import com.renmero.mobile.android.feature.orderdetails.ui.model.OrderDetailsViewState
import com.renmero.mobile.android.feature.orderdetails.ui.model.config.OrderDetailsConfigImpl
import com.renmero.mobile.android.feature.orderdetails.usecase.GetSummaryWidgetContentFromOrderDetailsUseCase
import com.renmero.mobile.android.feature.product.ui.ProductImpressionReporterDelegate
import com.renmero.mobile.android.feature.product.ui.ProductNotificationsDelegate
import com.renmero.mobile.android.lib.basket.domain.usecase.IsMaxQuantityReachedUseCase
import com.renmero.mobile.android.lib.basket.domain.usecase.ObserveBasketQuantityUseCase
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.loyalty.domain.usecase.IsLoyaltyPaymentEnabledUseCase
import com.renmero.mobile.android.lib.order.domain.model.OrderDetails
import com.renmero.mobile.android.lib.order.domain.usecase.GetOrderDetailsUseCase
import com.renmero.mobile.android.lib.order.domain.usecase.StartOrderEditUseCase
import com.renmero.mobile.android.lib.orderdetails.ui.model.OrderDetailsConfig
import com.renmero.mobile.android.lib.orderdetails.usecase.CancelOrderUseCase
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateCallbacks
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateObserver
import com.renmero.mobile.android.lib.product.ui.AlternativesViewModelDelegate
import com.renmero.mobile.android.lib.product.ui.IAlternativesViewModelDelegate
import com.renmero.mobile.android.lib.product.ui.ProductImpressionReporter
import com.renmero.mobile.android.lib.product.ui.ProductNotifications
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserver
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserverDelegate
import com.renmero.mobile.android.lib.quickadd.domain.analytics.QuickAddPageViewReporter
import com.renmero.mobile.android.lib.quickadd.domain.usecase.IsEligibleForQuickAddUseCase
import com.renmero.mobile.android.service.analytics.mapper.AnalyticsProductHighlightDataMapper
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketUpdateDto
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The order reference and the analytics switch come from the assisted Factory, and everything else
 * is injected. Notification, product notification, impression reporting and order analytics calls
 * are forwarded by delegation to the objects passed in, so members such as observeNotifications,
 * showMessage, dismissNotifications and createPageViewId used below come from those delegates.
 */
public class OrderDetailsViewModel @AssistedInject internal constructor(
    @Assisted val orderReference: OrderReference,
    @Assisted private val isAnalyticsEnabled: Boolean,
    val resources: Resources,
    private val schedulers: AppSchedulers,
    val basketManager: BasketManager,
    private val cancelOrder: CancelOrderUseCase,
    getOrderDetails: GetOrderDetailsUseCaseImpl,
    private val getExternalOrderDetails: GetExternalOrderDetailsUseCase,
    private val getOrderReceipt: GetOrderReceiptUseCase,
    private val preferences: PreferenceStore,
    private val orderDetailsItemMapper: OrderDetailsItemMapper,
    val copyToClipboardUseCase: CopyToClipboardUseCase,
    isMaxQuantityReachedUseCase: IsMaxQuantityReachedUseCaseImpl,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val isEligibleForQuickAdd: IsEligibleForQuickAddUseCase,
    private val getSummaryWidgetContentFromOrderDetails: GetSummaryWidgetContentFromOrderDetailsUseCase,
    orderDetailsConfig: OrderDetailsConfigImpl,
    alternativesViewModelDelegate: AlternativesViewModelDelegate,
    private val quickAddPageViewReporter: QuickAddPageViewReporter,
    val alternatePronunciationStringFactory: AlternatePronunciationString.Factory,
    private val config: Config,
    isLoyaltyPaymentEnabled: IsLoyaltyPaymentEnabledUseCaseImpl,
    observeBasketQuantity: ObserveBasketQuantityUseCaseImpl,
    private val analyticsProductHighlightDataMapper: AnalyticsProductHighlightDataMapper,
    startOrderEditUseCase: StartOrderEditUseCase,
    productImpressionReporterDelegate: ProductImpressionReporterDelegate,
    productUIConfigObserverDelegate: ProductUIConfigsObserverDelegate,
    dynamicProductUpdateObserver: DynamicProductUpdateObserver,
    productNotifications: ProductNotificationsDelegate,
    notificationController: NotificationController,
    orderDetailsAnalytics: OrderDetailsAnalytics,
) : AutoClearViewModel(),
    DynamicProductUpdateCallbacks,
    NotificationObservable by notificationController,
    ProductNotifications by productNotifications,
    ProductImpressionReporter by productImpressionReporterDelegate,
    ProductUIConfigsObserver,
    OutOfStockProductsWontBeAddedDialogFragment.Listener,
    OrderDetailsAnalytics by orderDetailsAnalytics {
    // The constructor receives concrete implementation types, and these fields keep them typed as
    // their interfaces, so the rest of the class calls only interface methods.
    private val getOrderDetails: GetOrderDetailsUseCase = getOrderDetails
    private val isMaxQuantityReachedUseCase: IsMaxQuantityReachedUseCase = isMaxQuantityReachedUseCase
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled
    private val orderDetailsConfig: OrderDetailsConfig = orderDetailsConfig
    private val alternativesViewModelDelegate: IAlternativesViewModelDelegate = alternativesViewModelDelegate
    private val isLoyaltyPaymentEnabled: IsLoyaltyPaymentEnabledUseCase = isLoyaltyPaymentEnabled
    private val observeBasketQuantity: ObserveBasketQuantityUseCase = observeBasketQuantity
    private val startOrderEditUseCase: StartOrderEditUseCase = startOrderEditUseCase

    // Starts in the loading state. Every writer replaces the value with a copy of the current one,
    // and all writes use setValue, so they run on the main thread through viewModelScope.
    val stateLiveData = MutableLiveData(OrderDetailsViewState().toLoading())

    // Carries one-off outcomes: errors, dialogs, navigation and dialog results. Most writes use
    // setValue; the dialog callbacks use postValue.
    public val eventLiveData: MutableLiveData<Event<OrderDetailsEvent>> = MutableLiveData()
    public val alternativesLiveData = alternativesViewModelDelegate.alternativesEvents

    private val subject: BehaviorSubject<Unit> = BehaviorSubject.create()

    // The pending quick-add eligibility check. loadOrder cancels it so that a result computed for
    // an earlier load cannot land on the state of a newer one.
    private var quickAddJob: Job? = null
    // The running order load. loadQuickAddEnabled reads it to stay idle while a load is still in
    // progress.
    private var orderJob: Job? = null

    init {
        // The first load starts at construction, so the screen shows data without calling
        // loadOrder itself.
        loadOrder()

        viewModelScope.launch {
            // The emitted value is not used. Each emission rebuilds the quantities from
            // basketManager.currentBasket, and nothing changes while orderDetails is still null.
            observeBasketQuantity().collect {
                stateLiveData.value = stateLiveData.value?.let { state ->
                    state.copy(orderDetails = state.orderDetails?.let { applyBasketQuantities(it) })
                }
            }
        }
        // Registers this ViewModel's update callbacks in viewModelScope, so they stop when the
        // ViewModel is cleared and its scope is cancelled.
        dynamicProductUpdateObserver.subscribe(viewModelScope, this)
        // The loyalty payment flag is read once, here. Later reloads through loadOrder do not
        // refresh it.
        stateLiveData.value = stateLiveData.value?.copy(isLoyaltyPaymentEnabled = isLoyaltyPaymentEnabled())
        // Each change of the product UI configs replaces the state's configs.
        productUIConfigObserverDelegate.subscribeToProductUIConfigsChanges(viewModelScope) { productUIConfigs ->
            stateLiveData.value = stateLiveData.value?.copy(productUIConfigs = productUIConfigs)
        }
        // Notifications are observed for as long as viewModelScope lives.
        observeNotifications(viewModelScope, this)
    }

    // Puts the current basket quantities and max-quantity flags onto every product of the order.
    private fun applyBasketQuantities(orderDetails: OrderDetails): OrderDetails {
        // Builds a map from product id to basket quantity. With no basket the map is empty, so
        // every product gets 0; if the basket holds the same id twice, associateBy keeps the last
        // entry.
        val basketQuantities = basketManager.currentBasket?.items.orEmpty()
            .associateBy({ it.retailerProductId }, { it.quantity })
        // Runs in two passes, and the order matters: quantities are set first, because the
        // fallback in withQuantityRestriction reads the itemQuantity written by the first pass.
        // Substitutes get the same treatment as their parent line.
        val items = orderDetails.items
            .map { item ->
                item.copy(
                    productInfo = item.productInfo.withBasketQuantity(basketQuantities),
                    substitutes = item.substitutes.map { substitute ->
                        substitute.copy(productInfo = substitute.productInfo.withBasketQuantity(basketQuantities))
                    },
                )
            }
            .map { item ->
                item.copy(
                    productInfo = item.productInfo.withQuantityRestriction(),
                    substitutes = item.substitutes.map { substitute ->
                        substitute.copy(productInfo = substitute.productInfo.withQuantityRestriction())
                    },
                )
            }
        // The three sections are derived again from the updated items, and one line can fall into
        // several of them. For example, a line with availableQuantity 2 and missingQuantity 1
        // appears in both delivered and missing, while a line whose three quantities are all 0
        // appears in none.
        return orderDetails.copy(
            placedOrder = orderDetails.placedOrder,
            items = items,
            deliveredItems = items.filter { it.availableQuantity > 0 },
            missingItems = items.filter { it.missingQuantity > 0 },
            substituteItems = items.filter { it.substitutedQuantity > 0 },
        )
    }

    // Gives up at the first failing check, in this order: the order is not editable, then the
    // QUICK_ADD flag is off. Only then is the eligibility use case called.
    private suspend fun isQuickAddEnabled(): Boolean {
        if (!orderDetailsConfig.isOrderEditable) {
            return false
        }
        if (!isFeatureEnabled.isEnabled(FeatureFlag.QUICK_ADD)) {
            return false
        }

        // CancellationException is rethrown so that cancelling quickAddJob really stops the
        // coroutine instead of being turned into a false result. Any other failure is logged and
        // treated as not eligible.
        return try {
            isEligibleForQuickAdd()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e, "isQuickAddEnabled(): failed")
            false
        }
    }

    // With a restriction group, the use case decides from the group id and its contribution.
    // Without one, or if that check yields null, itemQuantity is compared with
    // config.maxItemQuantity: with a limit of 10, a quantity of 10 counts as reached and 9 does
    // not.
    private fun ProductItem.withQuantityRestriction(): ProductItem {
        val quantityRestrictionGroup = quantityRestrictionGroup
        val basketInfo = basketInfo
        val isMaxQuantityReached = quantityRestrictionGroup?.let { group ->
            isMaxQuantityReachedUseCase.isMaxQuantityReached(group.quantityRestrictionGroupId, group.contribution)
        } ?: (basketInfo.itemQuantity >= config.maxItemQuantity)
        return copy(basketInfo = basketInfo.copy(maxQuantityReached = isMaxQuantityReached))
    }

    // Shared by refresh, showOrderStatus and cancelOrder, so every reload follows the same
    // cancellation rules.
    public fun loadOrder() {
        // The loading state is set synchronously, before the job starts, so the screen switches to
        // loading right away.
        stateLiveData.value = stateLiveData.value?.toLoading()

        // Cancels the quick-add job and clears it, so no earlier eligibility result is written
        // after the reload begins.
        quickAddJob?.cancel()
        quickAddJob = null
        // Cancels any earlier load so that only the latest launch writes its result into the
        // state.
        orderJob?.cancel()
        orderJob = viewModelScope.launch {
            try {
                // A null result from the use case leaves orderDetails null, with loading finished
                // and no error event.
                val orderDetails = getOrderDetails.execute(orderReference)?.let { applyBasketQuantities(it) }
                stateLiveData.value = stateLiveData.value?.let { state ->
                    // Every section starts expanded; a reload keeps what the user collapsed.
                    state.copy(
                        isLoading = false,
                        orderDetails = orderDetails,
                        expandItemsState = state.expandItemsState ?: ExpandItemsState(OrderItemType.values().toSet()),
                    )
                }
            } catch (e: CancellationException) {
                // A load superseded by a newer one is cancelled and shows no error.
                throw e
            } catch (e: Throwable) {
                // Any other failure ends loading and emits a general error; the previously loaded
                // orderDetails stay in the state.
                showGeneralError(e)
            }
        }
    }

    public fun loadQuickAddEnabled() {
        // Returns while a load is still running, and nothing retries this call afterwards on its
        // own.
        val jobActive = orderJob?.isActive == true
        if (jobActive) {
            return
        }

        val currentState = stateLiveData.value?.state

        // Runs only on a loaded Success state; it stays idle while loading or after an error.
        if (currentState !is OrderDetailsViewState.State.Success) {
            return
        }

        // The result is copied onto whatever the state is when the check finishes. A later
        // loadOrder cancels this job before it can write.
        quickAddJob = viewModelScope.launch {
            val isEnabled = isQuickAddEnabled()
            stateLiveData.value = stateLiveData.value?.copy(isQuickAddEnabled = isEnabled)
        }
    }

    // The shared failure path: loading is cleared, all other state fields are kept, and a
    // GeneralError event carries the cause.
    private fun showGeneralError(throwable: Throwable) {
        Timber.d(throwable)
        stateLiveData.value = stateLiveData.value?.copy(isLoading = false)
        eventLiveData.value = Event(OrderDetailsEvent.GeneralError(throwable))
    }

    // The same update is applied to all four lists one by one, because a product can appear in
    // several of them. The alternatives state is updated even when no order is loaded.
    override fun onListUpdate(listUpdateEvent: ListUpdateEvent) {
        stateLiveData.value = stateLiveData.value?.let { state ->
            val orderDetails = state.orderDetails?.let { orderDetails ->
                val deliveredItems = OrderDetailsViewState.applyListUpdate(orderDetails.deliveredItems, listUpdateEvent)
                orderDetails.copy(
                    items = OrderDetailsViewState.applyListUpdate(orderDetails.items, listUpdateEvent),
                    deliveredItems = deliveredItems,
                    missingItems = OrderDetailsViewState.applyListUpdate(orderDetails.missingItems, listUpdateEvent),
                    substituteItems = OrderDetailsViewState.applyListUpdate(orderDetails.substituteItems, listUpdateEvent),
                )
            }
            state.copy(
                orderDetails = orderDetails,
                alternativesViewState = state.alternativesViewState.onListUpdate(listUpdateEvent),
            )
        }
    }

    // Follows the same pattern as onListUpdate, with favourite changes applied to every list and
    // to the alternatives state.
    override fun onFavoriteUpdate(favoriteUpdateEvent: FavoriteUpdateEvent) {
        stateLiveData.value = stateLiveData.value?.let { state ->
            val orderDetails = state.orderDetails?.let { orderDetails ->
                val deliveredItems = OrderDetailsViewState.applyFavoriteUpdate(orderDetails.deliveredItems, favoriteUpdateEvent)
                orderDetails.copy(
                    items = OrderDetailsViewState.applyFavoriteUpdate(orderDetails.items, favoriteUpdateEvent),
                    deliveredItems = deliveredItems,
                    missingItems = OrderDetailsViewState.applyFavoriteUpdate(orderDetails.missingItems, favoriteUpdateEvent),
                    substituteItems = OrderDetailsViewState.applyFavoriteUpdate(orderDetails.substituteItems, favoriteUpdateEvent),
                )
            }
            state.copy(
                orderDetails = orderDetails,
                alternativesViewState = state.alternativesViewState.onFavoriteUpdate(favoriteUpdateEvent),
            )
        }
    }

    // Follows the same pattern as onListUpdate, for regular-product changes.
    override fun onRegularUpdate(regularUpdateEvent: RegularUpdateEvent) {
        stateLiveData.value = stateLiveData.value?.let { state ->
            val orderDetails = state.orderDetails?.let { orderDetails ->
                val deliveredItems = OrderDetailsViewState.applyRegularUpdate(orderDetails.deliveredItems, regularUpdateEvent)
                orderDetails.copy(
                    items = OrderDetailsViewState.applyRegularUpdate(orderDetails.items, regularUpdateEvent),
                    deliveredItems = deliveredItems,
                    missingItems = OrderDetailsViewState.applyRegularUpdate(orderDetails.missingItems, regularUpdateEvent),
                    substituteItems = OrderDetailsViewState.applyRegularUpdate(orderDetails.substituteItems, regularUpdateEvent),
                )
            }
            state.copy(
                orderDetails = orderDetails,
                alternativesViewState = state.alternativesViewState.onRegularUpdate(regularUpdateEvent),
            )
        }
    }

    public fun showAddItemsFromTrolleyDialog() {
        // Nothing happens, silently, if any part is missing: the state, the order details, the
        // placed order, its delivery slot or the slot's time window.
        val currentState = stateLiveData.value ?: return
        val currentOrderDetails = currentState.orderDetails ?: return
        val slotDateTime = currentOrderDetails.placedOrder?.deliverySlot?.timeWindow ?: return

        // The dialog event carries the slot's time window together with this order's reference.
        eventLiveData.value = Event(OrderDetailsEvent.ShowAddItemsFromTrolleyDialog(slotDateTime, orderReference))
    }

    public fun addAllToTrolley(uuid: UUID, usePromoFilling: Boolean) {
        // If no order is loaded, nothing is sent and nothing is tracked.
        val items = stateLiveData.value?.orderDetails?.items ?: return
        // Unavailable products are left out of the basket request and of the analytics.
        val availableItems = items.filter { it.productInfo.available }
        // Each available line requests its availableQuantity. For example, a line with
        // availableQuantity 3 asks for 3 units of its retailerProductId.
        val products = availableItems.map {
            BasketUpdateDto(
                it.productInfo.retailerProductId,
                it.availableQuantity,
            )
        }
        // Failures surface as the general error event. The disposable is handed to addDisposable so it
        // is disposed when the ViewModel is cleared.
        val disposable = basketManager.addProductsAsync(uuid, ArrayList(products), false)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe { _, throwable ->
                if (throwable != null) {
                    // Only failures produce an event; success emits nothing from here.
                    showGeneralError(throwable)
                }
            }
        // The subscription is registered here so it is disposed when the ViewModel is cleared.
        addDisposable(disposable)

        // With analytics off for this screen or GA4_ADD_TO_BASKET enabled, this add-all event is
        // not tracked from here.
        if (isAnalyticsEnabled && !isFeatureEnabled.isEnabled(FeatureFlag.GA4_ADD_TO_BASKET)) {
            // Tracks the same filtered products and the same uuid used for the basket request.
            trackAddedProducts(availableItems.map { it.productInfo }, uuid)
        }
    }

    // postValue hands the result to the main thread, so this listener callback can set it whatever
    // thread it runs on.
    override fun onConfirm() {
        eventLiveData.postValue(
            Event(OrderDetailsEvent.AddAllToTrolleyAskSkipOutOfOrder.Request.Result.ContinueSkipOutOfOrder),
        )
    }

    // Posted the same way as onConfirm, carrying the Cancel result.
    override fun onCancel() {
        eventLiveData.postValue(Event(OrderDetailsEvent.AddAllToTrolleyAskSkipOutOfOrder.Request.Result.Cancel))
    }

    // What the details screen (OrderDetailsFragment), its list callbacks and headers call.

    public val appSchedulers: AppSchedulers get() = schedulers
    // Exposed for the screen; this class never calls getOrderReceipt itself.
    public val getOrderReceiptUseCase: GetOrderReceiptUseCase get() = getOrderReceipt

    // Goes through loadOrder, so a refresh cancels any load already in progress.
    public fun refresh(): Unit = loadOrder()

    /** Back from the annulment screen the order's status may have changed: it loads again. */
    public fun showOrderStatus(): Unit = loadOrder()

    /** The screen's page view, reported (with analytics on) with the page that opened it when it says so; its id. */
    public fun trackPageView(source: PageViewEvent.Source?, sourcePageViewId: UUID?): UUID =
        if (isAnalyticsEnabled) createPageViewId(source, sourcePageViewId, sourcePageViewId) else UUID.randomUUID()

    /** An unfinished order edit is in the trolley. */
    public fun hasUnfinishedEditedOrder(): Boolean = basketManager.getCachedBasket()?.isOrderEdit == true

    /** Starts editing this order, with the trolley's content added to it when asked; the basket opens once it started. */
    public fun editOrder(addTrolleyContentToOrder: Boolean, pageViewId: UUID?) {
        // A cached basket already editing a different order blocks this edit.
        basketManager.getCachedBasket()?.run {
            // Blocks only when the cached basket is editing a different order. A basket that is
            // not an edit, or one already editing this order, lets the edit go ahead.
            if (isOrderEdit && checkoutCorrelationId != orderReference) {
                eventLiveData.value = Event(OrderDetailsEvent.ShowUnableEditOrderDialog)
                return
            }
        }
        // Loading shows until the result arrives; on failure, showGeneralError clears it.
        stateLiveData.value = stateLiveData.value?.toLoading()
        // This launch is not stored in orderJob, so loadOrder does not cancel it.
        viewModelScope.launch {
            // When no page view id is given, a fresh random UUID is passed instead.
            when (val result = startOrderEditUseCase.execute(orderReference, addTrolleyContentToOrder, pageViewId ?: UUID.randomUUID())) {
                is Result.Success<*> -> {
                    stateLiveData.value = stateLiveData.value?.copy(isLoading = false)
                    // The success data is cast to EditOrderResult and handed to the screen in the
                    // EditOrderStarted event.
                    eventLiveData.value = Event(OrderDetailsEvent.EditOrderStarted(result.data as EditOrderResult))
                }
                is Result.Failure<*> -> showGeneralError(result.error as Throwable)
            }
        }
    }

    /** Cancels this order; it then loads again with its new status. */
    public fun cancelOrder() {
        // Not kept in orderJob, so a reload started meanwhile does not cancel the cancellation
        // request.
        viewModelScope.launch {
            try {
                cancelOrder.cancelOrder(orderReference)
                // The OrderCancelled event is emitted before the reload starts, so the screen
                // hears about the cancellation before the state goes back to loading.
                eventLiveData.value = Event(OrderDetailsEvent.OrderCancelled)
                loadOrder()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // On failure the order is not reloaded, and the screen keeps its current data.
                showGeneralError(e)
            }
        }
    }

    /** The downloaded receipt opens in a PDF viewer. */
    public fun onReceiptLoaded(receipt: Any) {
        // The event carries the receipt's toString() value.
        eventLiveData.value = Event(OrderDetailsEvent.DownloadReceipt.Success(receipt.toString()))
    }

    // The cause is only logged; the error event carries no details.
    public fun onReceiptLoadFailed(throwable: Throwable) {
        Timber.d(throwable)
        eventLiveData.value = Event(OrderDetailsEvent.DownloadReceipt.Error)
    }

    public fun onQuickAddClick(product: ProductItem, analyticsProductListData: AnalyticsProductListData) {
        // Quick add is opened for the order page, with highlight data built from the tapped
        // product.
        eventLiveData.value = Event(
            OrderDetailsEvent.NavigateToQuickAdd(
                product.toQuickAddProductItem(),
                QuickAddAnalyticsData(PageId.ORDER, analyticsProductListData, AnalyticsProductHighlightDataMapper.toHighlightData(product)),
            ),
        )
    }

    /** A line's alternatives show under it. */
    public fun loadAlternatives(productId: ProductId) {
        // The three callbacks each replace alternativesViewState for this product: first with
        // loading, then with either no alternatives or the loaded list.
        alternativesViewModelDelegate.loadAlternatives(
            productId,
            null,
            viewModelScope,
            { stateLiveData.value = stateLiveData.value?.copy(alternativesViewState = AlternativesViewState.loading(productId)) },
            { stateLiveData.value = stateLiveData.value?.copy(alternativesViewState = AlternativesViewState.notDisplayingAlternatives(productId)) },
            { products -> stateLiveData.value = stateLiveData.value?.copy(alternativesViewState = AlternativesViewState.withAlternatives(products, productId)) },
        )
    }

    /** The copied order number, told on screen. */
    public fun showCopyFallbackMessage(text: CharSequence): Unit = showMessage(text.toString())

    // Pending notifications are dismissed once the view that shows them is gone.
    public fun onNotificationViewDestroyed(): Unit = dismissNotifications()

    // Taps this build's analytics (OrderDetailsAnalytics) has no event for: only logged.
    public fun onSummaryWidgetCollapsed(pageViewId: UUID): Unit = Timber.d("Summary widget collapsed on %s", pageViewId)
    public fun onSummaryWidgetExpanded(pageViewId: UUID): Unit = Timber.d("Summary widget expanded on %s", pageViewId)
    public fun sendEventDownloadReceipt(pageViewId: UUID, success: Boolean): Unit = Timber.d("Receipt downloaded on %s: %s", pageViewId, success)
    public fun addAllToTrolleyCancelled(pageViewId: UUID): Unit = Timber.d("Add all to trolley cancelled on %s", pageViewId)
    public fun resetClickAndCollectCodeState(): Unit = Timber.d("Collection code closed")
    public fun trackCollectionCodeOverlayCloseTapped(pageViewId: UUID): Unit = Timber.d("Collection code closed on %s", pageViewId)
    public fun trackClickAndCollectCodeUnavailable(pageViewId: UUID): Unit = Timber.d("Collection code unavailable on %s", pageViewId)
    public fun updateEditOrderAnalyticsEvent(pageViewId: UUID): Unit = Timber.d("Edit order on %s", pageViewId)
    public fun trackProductOpened(product: ProductItem, pageViewId: UUID): Unit = Timber.d("Product %s opened on %s", product.retailerProductId, pageViewId)
    public fun trackProductClick(product: ProductItem, position: Int, listName: String?): Unit = Timber.d("Product %s clicked at %d in %s", product.retailerProductId, position, listName)

    private companion object {

        // A product that is not in the basket gets quantity 0, so a product removed from the
        // basket resets its shown quantity.
        fun ProductItem.withBasketQuantity(basket: Map<RetailerProductReference, Int>): ProductItem {
            val basketInfo = basketInfo
            val basketQuantity = basket[retailerProductId] ?: 0
            return copy(
                basketInfo = basketInfo.copy(
                    itemQuantity = basketQuantity,
                ),
            )
        }
    }

    @AssistedFactory
    public fun interface Factory {
        /**
         * The two values that vary per screen; everything else in the constructor is injected.
         */
        public fun create(orderReference: OrderReference, isAnalyticsEnabled: Boolean): OrderDetailsViewModel
    }
}
