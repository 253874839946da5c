/*
 * Drives an order details screen: it loads one order, joins it with the live basket contents and
 * publishes the result as OrderState through orderDetailsState, while one-shot actions go out as
 * ViewEvent values wrapped in Event through viewEvents. Construction starts the load, reloads the
 * basket and subscribes to favourite and shopping-list changes, which patch the current Success
 * state in place. User actions such as adding everything to the basket, editing, cancelling and
 * downloading the receipt run Rx chains on the io scheduler and report back on the main thread.
 * Any chain failure routed through handleError replaces the screen state with Error.
 */
package app.orderdetails.ui

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.analytics.events.EventReporter
import app.analytics.events.ProductKey
import app.analytics.events2.AddEverythingToBasketEvent
import app.analytics.events2.OrderPageAttributeMapper
import app.analytics.events2.PageEvent
import app.analytics.events2.PageEvent.Attribute
import app.analytics.events2.PageEvent.PageEventType
import app.basket.dto.BasketUpdateDto
import app.basket.presenter.BasketPresenter2
import app.basket.presenter.RestrictionLimits
import app.common.viewmodel.Event
import app.di.rx.SchedulerProvider
import app.favorites.event.FavoriteUpdateEvent
import app.favorites.usecase.FavoritesUseCase
import app.impression.ImpressionViewModel
import app.download.receipt.OrderDetailsDtoMapper
import app.order.model.OrderDetails
import app.order.model.OrderDetailsItem
import app.order.usecase.CancelOrderUseCase
import app.order.usecase.GetExternalOrderDetailsUseCase
import app.order.usecase.GetOrderDetailsUseCase
import app.order.usecase.GetOrderQrUseCase
import app.order.usecase.ReceiptDownloadUseCase
import app.preference.store.SessionStore
import app.shoppinglists.event.ListUpdateEvent
import app.shopping.factories.ShoppingListsEventSource
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.feature.order.ui.orderdetails.EditOrderDialogFragment
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import timber.log.Timber
import java.util.UUID

@Suppress("TooManyFunctions")
class OrderDetailsViewModel(
    private val resources: Resources,
    val orderReference: OrderReference,
    private val isOrderExternal: Boolean,
    private val schedulers: SchedulerProvider,
    val analyticsManager: EventReporter,
    private val basketManager: BasketPresenter2,
    private val cancelOrder: CancelOrderUseCase,
    private val getOrderDetails: GetOrderDetailsUseCase,
    private val getExternalOrderDetails: GetExternalOrderDetailsUseCase,
    private val getOrderQR: GetOrderQrUseCase,
    observeFavorites: FavoritesUseCase,
    private val getOrderReceipt: ReceiptDownloadUseCase,
    private val preferences: SessionStore,
    observeProductListStatusUpdates: ShoppingListsEventSource,
    val orderDetailsPageViewEventMapper: OrderPageAttributeMapper
) : ImpressionViewModel(), OutOfStockDialogFragment.OutOfStockListener, EditOrderDialogFragment.EditOrderListener {

    /**
     * Holds Loading, Success or Error; it is written only on the main thread by value assignment,
     * so observers see every transition.
     */
    val orderDetailsState = MutableLiveData<OrderState>()
    /**
     * Each ViewEvent is wrapped in Event so the view consumes one-shot actions such as dismissing
     * or opening a receipt.
     */
    val viewEvents = MutableLiveData<Event<ViewEvent>>()
    /**
     * Keeps the current load chain so that a later loadOrderDetails call can dispose it before
     * starting a new one.
     */
    private var orderDetailsDisposable: Disposable? = null

    /**
     * The order load and the basket reload are started together; the combine in loadOrderDetails
     * waits for basket products, so the order is not shown until both have arrived.
     */
    init {
        loadOrderDetails()
        basketManager.reloadBasket()
        observeFavorites()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ favoriteUpdate ->
                when (val state = orderDetailsState.value) {
                    is OrderState.Success -> {
                        // Rebuilding Success with a default ExpandItemsState reopens all sections
                        // whenever a favourite changes.
                        val updated = state.orderDetails.applyFavorites(favoriteUpdate)
                        orderDetailsState.value = OrderState.Success(updated, ExpandItemsState())
                    }
                    else -> Unit
                }
            }, Timber::e)
            .autoClear()

        // Updates that arrive while the state is Loading or Error are dropped, not queued.
        observeProductListStatusUpdates.observeChanges()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ listUpdateEvent ->
                when (val state = orderDetailsState.value) {
                    is OrderState.Success -> {
                        orderDetailsState.value = OrderState.Success(
                            orderDetails = state.orderDetails.let {
                                // All four lists are patched because the three section lists hold
                                // separate copies made by their own copy calls, so changing only
                                // items would leave the sections stale.
                                it.copy(
                                    items = it.items.applyListUpdate(listUpdateEvent),
                                    deliveredItems = it.deliveredItems.applyListUpdate(listUpdateEvent),
                                    missingItems = it.missingItems.applyListUpdate(listUpdateEvent),
                                    substituteItems = it.substituteItems.applyListUpdate(listUpdateEvent)
                                )
                            },
                            expandItemsState = ExpandItemsState()
                        )
                    }
                    else -> Unit
                }
            }, Timber::e)
            .autoClear()
    }

    /**
     * Does nothing unless an order is loaded. The view is told BasketUpdated only after the basket
     * call succeeds, and failure turns the whole screen into Error.
     */
    fun addAvailableItemsToBasket(pageViewId: UUID, unavailableItemsAlertDisplayed: Boolean) {
        when (val state = orderDetailsState.value) {
            is OrderState.Success -> {
                val items = state.orderDetails.items

                // Only products flagged available are sent; each is requested at the sum of its
                // three quantities, so available 2, missing 1 and substituted 1 asks for 4.
                basketManager.postBasketUpdateWithReload(pageViewId, items.filter { it.productInfo.available }.map {
                    BasketUpdateDto(
                        it.productInfo.retailerProductId,
                        it.availableQuantity + it.missingQuantity + it.substitutedQuantity
                    )
                }).subscribeOn(schedulers.io)
                    .observeOn(schedulers.mainThread)
                    .subscribe(
                        {
                            viewEvents.value = Event(
                                ViewEvent.BasketUpdated
                            )
                        },
                        { throwable -> handleError(throwable) }
                    )
                    .autoClear()
                // Tracking runs right after subscribing, without waiting for the basket result,
                // and always reports that the user completed the add.
                trackAddAllToTrolley(pageViewId, items, unavailableItemsAlertDisplayed, true)
            }
            else -> Unit
        }
    }

    override fun getEventTracker(): EventReporter = analyticsManager

    override fun getResourceProvider(): Resources = resources

    /**
     * Records the click first, then either blocks the edit or asks the basket to start editing
     * this order.
     */
    fun startEditingOrder(pageViewId: UUID) {
        analyticsManager.trackSessionSettings(
            PageEvent(
                pageViewId,
                PageEventType.EDIT_ORDER_BUTTON_CLICKED,
                listOf(Attribute(Attribute.AttributeType.ORDER_ID, orderReference.value))
            )
        )

        val basket = basketManager.getBasket()

        // Editing is blocked only when a checked-out basket belongs to a different order; with no
        // basket, or with this order already checked out, the edit goes ahead.
        if (basket != null && basket.isCheckedOut && basket.orderId != orderReference) {
            viewEvents.value = Event(ViewEvent.EditBlocked)
        } else {
            basketManager.startOrderEdit(orderReference)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(
                    {
                        viewEvents.value = Event(ViewEvent.StartEditSuccess)
                    },
                    { error ->
                        handleError(error)
                        // On failure the screen state becomes Error and the view also gets
                        // StartEditError, so both observers fire.
                        viewEvents.value = Event(ViewEvent.StartEditError)
                    }
                )
                .autoClear()
        }
    }

    override fun onDialogConfirmed() {
        // postValue lets this callback come from any thread; LiveData delivers it later on the
        // main thread and keeps only the last value if several posts arrive before delivery.
        viewEvents.postValue(Event(ViewEvent.Message.Dialog.Result.Confirmed))
    }

    override fun onCancel() {
        viewEvents.postValue(Event(ViewEvent.Message.Dialog.Result.Dismissed))
    }

    override fun onConfirm() {
        // Fired by the edit order dialog's confirmation; the view then shows the edit flow.
        viewEvents.value = Event(ViewEvent.ShowEditOrder)
    }

    /** Cancels the order; once cancelled the screen is dismissed and the order loads again with its new status. */
    fun cancelOrder() {
        // A failed delete leaves the screen in Error and neither dismisses nor reloads.
        cancelOrder.repository.remote.restClient.deleteOrder(orderReference)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({
                viewEvents.value = Event(ViewEvent.Dismiss)
                loadOrderDetails()
            }, { error -> handleError(error) })
            .autoClear()
    }

    /** Shows or hides the items of one section of the order. */
    fun setItemsExpanded(itemType: ItemType, expanded: Boolean) {
        // Does nothing while the state is Loading or Error.
        val state = orderDetailsState.value as? OrderState.Success ?: return
        val types = state.expandItemsState.expandedItemTypes
        // With all three sections open, collapsing MISSING leaves {DELIVERED, SUBSTITUTE}; adding
        // a type that is already present changes nothing, because the types form a set.
        orderDetailsState.value = state.copy(expandItemsState = ExpandItemsState(if (expanded) types + itemType else types - itemType))
    }

    /** Downloads the order's receipt; the view opens the downloaded PDF, or tells of the failure. */
    fun downloadReceipt() {
        // An empty file path counts as a failure, just like an error from the download.
        getOrderReceipt(orderReference)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ filePath ->
                viewEvents.value = Event(if (filePath.isNotEmpty()) ViewEvent.ReceiptDownload.Success(filePath) else ViewEvent.ReceiptDownload.Failure)
            }, { error ->
                Timber.e(error)
                viewEvents.value = Event(ViewEvent.ReceiptDownload.Failure)
            })
            .autoClear()
    }

    /**
     * Publishes Loading at once, then Success for every new combination of order data and basket
     * products, so basket changes refresh the quantities shown.
     */
    fun loadOrderDetails() {
        orderDetailsState.value = OrderState.Loading
        val orderDetailsObservable =
            if (isOrderExternal) {
                with(getExternalOrderDetails.repository.remote) {
                    // External orders are fetched straight from the REST client and turned into
                    // OrderDetails by a mapper built on that remote.
                    restClient.getExternalOrderDetails(orderReference).map(OrderDetailsDtoMapper(this)).map { it as OrderDetails }
                }
            } else {
                getOrderDetails.repository.getOrderDetails(orderReference)
            }.toObservable()

        // Disposing the previous chain stops an older load, such as the one before a cancel, from
        // overwriting the new state.
        orderDetailsDisposable?.dispose()
        Observable.combineLatest(
            orderDetailsObservable,
            basketManager.productsSubject,
            BiFunction { orderDetails: OrderDetails, basketProducts: List<ProductItem> ->

                orderDetails.items.forEach {
                    // Basket quantities must be copied in before the restriction step below,
                    // because the 99 cap reads itemQuantity.
                    it.productInfo.updateItemQuantityFromBasket(basketProducts)
                    it.substitutes.forEach {
                        it.productInfo.updateItemQuantityFromBasket(basketProducts)
                    }
                }
                // Main items and their substitutes are checked separately.
                updateItemRestrictions(orderDetails.items.map { it.productInfo })
                orderDetails.items.forEach {
                    updateItemRestrictions(it.substitutes.map { it.productInfo })
                }
                // An item can sit in more than one section: available 2, missing 1 and substituted
                // 0 puts it in delivered and missing but not in substitutes.
                orderDetails.copy(
                    deliveredItems = orderDetails.items.filter { it.availableQuantity > 0 },
                    missingItems = orderDetails.items.filter { it.missingQuantity > 0 },
                    substituteItems = orderDetails.items.filter { it.substitutedQuantity > 0 }
                )
            }
        ).subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { orderDetails: OrderDetails ->
                    orderDetailsState.value = OrderState.Success(orderDetails, ExpandItemsState())
                },
                { error ->
                    handleError(error)
                }
            )
            .also { orderDetailsDisposable = it }
            .autoClear()
    }

    /**
     * Sends two analytics events: a list of products with an available quantity above zero, and a
     * page event with the alert and completion flags as strings.
     */
    fun trackAddAllToTrolley(
        pageViewId: UUID,
        items: List<OrderDetailsItem>,
        unavailableItemsAlertDisplayed: Boolean,
        userCompletedAdd: Boolean
    ) {
        // The items here are filtered by availableQuantity, unlike the basket request, which
        // filters on productInfo.available.
        analyticsManager.trackBannerClick(
            AddEverythingToBasketEvent(
                items.filter { it.availableQuantity > 0 }
                    .map { ProductKey.fromProductItem(it.productInfo) }
            )
        )

        analyticsManager.trackSessionSettings(
            PageEvent(
                pageViewId,
                PageEventType.ADD_ALL_TO_TROLLEY_BUTTON_CLICKED,
                listOf(
                    Attribute(Attribute.AttributeType.UNAVAILABLE_ITEMS_ALERT_DISPLAYED, unavailableItemsAlertDisplayed.toString()),
                    Attribute(Attribute.AttributeType.USER_COMPLETED_ADD, userCompletedAdd.toString())
                )
            )
        )
    }

    /**
     * Logs the error and swaps any loaded order for Error, so the Success data and the section
     * expansion are lost.
     */
    private fun handleError(throwable: Throwable) {
        Timber.e(throwable)
        orderDetailsState.value = OrderState.Error
    }

    /**
     * Success keeps the order together with which sections are open, so expanding or collapsing is
     * a copy of the same state.
     */
    sealed class OrderState {
        data class Success(val orderDetails: OrderDetails, val expandItemsState: ExpandItemsState) : OrderState()
        object Loading : OrderState()
        object Error : OrderState()
    }

    sealed class ViewEvent {
        object ShowEditOrder : ViewEvent()
        object OpenTrolley : ViewEvent()
        object StartEditSuccess : ViewEvent()
        object StartEditError : ViewEvent()
        object Dismiss : ViewEvent()
        sealed class ReceiptDownload : ViewEvent() {
            data class Success(val filePath: String) : ReceiptDownload()
            object Failure : ReceiptDownload()
        }

        data class ShowProductBottomSheet(val product: ProductItem) : ViewEvent()

        sealed class Message : ViewEvent() {
            object Dialog : Message() {
                sealed class Result : Message() {
                    object Confirmed : Result()
                    object Dismissed : Result()
                }
            }
        }

        object BasketUpdated : ViewEvent()
        object ShowBasketUpdateError : ViewEvent()
        object EditBlocked : ViewEvent()
        object ShowEditOrderDialog : ViewEvent()
        object QrCodeFailure : ViewEvent()
        data class ClickAndCollectCodeAvailable(
            val url: String
        ) : ViewEvent()
    }

    /**
     * Records the receipt button click with whether the PDF download finished, as the string
     * "true" or "false".
     */
    fun trackReceiptDownload(uuid: UUID, successful: Boolean) =
        analyticsManager.trackSessionSettings(
            PageEvent(
                uuid,
                PageEventType.DOWNLOAD_RECEIPT_BUTTON_CLICKED,
                listOf(Attribute(Attribute.AttributeType.PDF_DOWNLOAD_COMPLETED, successful.toString()))
            )
        )

    /**
     * Resets the quantity to 0, then copies the quantity of every basket entry with the same
     * retailerProductId, so the last match wins; a product missing from the basket ends at 0.
     */
    private fun ProductItem.updateItemQuantityFromBasket(items: List<ProductItem>) {
        if (items.isEmpty()) {
            this.basketInfo.itemQuantity = 0
        } else {
            this.basketInfo.itemQuantity = 0
            items.forEach { productItem ->
                if (productItem.retailerProductId == this.retailerProductId) {
                    // Basket [A:3] gives item A a quantity of 3 and item B a quantity of 0.
                    this.basketInfo.itemQuantity = productItem.basketInfo.itemQuantity
                }
            }
        }
    }

    /**
     * Applied to all four lists for the same reason as the list update in init: each section holds
     * its own copies.
     */
    private fun OrderDetails.applyFavorites(favoriteUpdate: FavoriteUpdateEvent) =
        this.let {
            copy(
                items = it.items.applyFavoriteToItems(favoriteUpdate),
                deliveredItems = it.deliveredItems.applyFavoriteToItems(favoriteUpdate),
                missingItems = it.missingItems.applyFavoriteToItems(favoriteUpdate),
                substituteItems = it.substituteItems.applyFavoriteToItems(favoriteUpdate)
            )
        }

    /**
     * Only items whose retailerProductId matches the event are replaced with copies; the others
     * are returned as they are.
     */
    private fun List<OrderDetailsItem>.applyFavoriteToItems(favoriteUpdate: FavoriteUpdateEvent) = map {
        if (it.productInfo.retailerProductId == favoriteUpdate.retailerProductId) {
            it.copy(productInfo = it.productInfo.copy(isFavorite = favoriteUpdate.isFavorite))
        } else {
            it
        }
    }

    /**
     * Sets isInList to the event's isAdded flag on every item matching its productId.
     */
    private fun List<OrderDetailsItem>.applyListUpdate(listUpdateEvent: ListUpdateEvent) =
        this.map {
            if (it.productInfo.retailerProductId == listUpdateEvent.productId) {
                it.copy(productInfo = it.productInfo.copy(isInList = listUpdateEvent.isAdded))
            } else {
                it
            }
        }

    /**
     * Writes maxQuantityReached in place on the given products, which are the same objects held by
     * the order's items.
     */
    private fun updateItemRestrictions(items: List<ProductItem>) {
        items.forEach { item ->
            item.quantityRestrictionGroup?.let {
                // For products in a restriction group the flag comes from RestrictionLimits, using
                // the group id and this product's contribution.
                item.basketInfo.maxQuantityReached = RestrictionLimits
                    .exceedsLimit(it.quantityRestrictionGroupId, it.contribution)
            }
                ?: run {
                    // Products without a restriction group are capped at 99 in the basket
                    item.basketInfo.maxQuantityReached = item.basketInfo.itemQuantity >= 99
                }
        }
    }

    /**
     * By default all three sections are expanded, which is the state every fresh Success starts
     * in.
     */
    data class ExpandItemsState(val expandedItemTypes: Set<ItemType> = ItemType.values().toSet())

    /**
     * Each value names one of the three section lists built in loadOrderDetails.
     */
    enum class ItemType {
        DELIVERED,
        MISSING,
        SUBSTITUTE
    }
}
