/*
 * Drives the orders screen. It loads upcoming orders and then the first page of past orders into
 * one flat list of screen models in uiState, and loads more past-order pages using a continuation
 * cursor. It turns user actions into navigation events, a confirmation dialog or error
 * notifications, and records card impressions and page-view events. nextPageCursor, loadMoreJob
 * and uiState are shared by the full load and by paging. A full load cancels any running page load
 * before it rebuilds the list.
 */
package com.renmero.mobile.android.feature.order.ui.ordersv2

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.analytics.ParentPageViewIdHolder
import com.renmero.mobile.android.core.common.analytics.ParentPageViewIdHolderImpl
import com.renmero.mobile.android.core.common.domain.Taxation
import com.renmero.mobile.android.core.common.login.Login
import com.renmero.mobile.android.core.common.login.LoginErrorException
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.util.calculateSpanCount
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.order.R
import com.renmero.mobile.android.feature.order.domain.exception.ProcessOrderError
import com.renmero.mobile.android.feature.order.domain.usecase.GetPastOrdersUseCase
import com.renmero.mobile.android.feature.order.domain.usecase.GetUpcomingOrdersUseCase
import com.renmero.mobile.android.feature.order.domain.usecase.VerifyOrderV3UseCase
import com.renmero.mobile.android.feature.order.ui.model.OrderScreenModel.OrderErrorModel
import com.renmero.mobile.android.feature.order.ui.model.OrderScreenModel.PastOrdersBlock
import com.renmero.mobile.android.feature.order.ui.model.OrderScreenModel.SubHeader
import com.renmero.mobile.android.feature.order.ui.model.OrderScreenModel.UpcomingOrdersBlock
import com.renmero.mobile.android.feature.order.ui.model.OrdersAction
import com.renmero.mobile.android.feature.order.ui.model.OrdersScreenUIState
import com.renmero.mobile.android.feature.order.ui.orders.OrdersPresentationMapper
import com.renmero.mobile.android.feature.order.ui.orders.OrdersViewState
import com.renmero.mobile.android.lib.order.domain.model.PastOrder
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.CardImpressionInfo
import com.renmero.mobile.android.service.analytics.events.PageAttributesEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Page-view-id holding is delegated to the injected ParentPageViewIdHolderImpl, so those members
 * come from that instance and not from this class.
 */
@HiltViewModel
internal class OrderV2ViewModel @Inject constructor(
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val resources: Resources,
    private val getPastOrders: GetPastOrdersUseCase,
    private val getUpcomingOrders: GetUpcomingOrdersUseCase,
    private val login: Login,
    private val verifyOrder: VerifyOrderV3UseCase,
    private val appCoroutinesDispatchers: AppCoroutinesDispatchers,
    internal val analyticsManager: AnalyticsManager,
    private val ordersPresentationMapper: OrdersPresentationMapper,
    parentPageViewIdHolder: ParentPageViewIdHolderImpl,
) : ViewModel(), ParentPageViewIdHolder by parentPageViewIdHolder {
    /**
     * Continuation token for the next past-orders page, copied from the last successful result. A
     * null or empty value means no further page is requested. A failed page load leaves it
     * unchanged, so a retry asks for the same page.
     */
    private var nextPageCursor: String? = null
    /**
     * The only page-load job. loadAllOrders cancels it, and a new page load starts only when this
     * job is not active.
     */
    private var loadMoreJob: Job? = null
    /**
     * Card impressions collected from UpcomingImpression actions. Because this is a HashSet, an
     * impression equal to one already stored is not added again.
     */
    internal val impressions = HashSet<CardImpressionInfo>()

    /**
     * Starts as null and is set through onPageViewIdChanged. The collector started in init turns
     * each new id into one PageAttributesEvent.
     */
    internal val pageViewIdState = MutableStateFlow<UUID?>(null)

    /**
     * Every update copies the current value and changes only the fields it names, so all other
     * fields keep their previous values.
     */
    internal val uiState: MutableStateFlow<OrdersScreenUIState> = MutableStateFlow(
        OrdersScreenUIState(
            ordersList = emptyList(),
            isLoading = false,
            isErrorLoadingFirstList = false,
            isNextListLoading = false,
            confirmationDialog = null,
            columnCount = 1,
            taxInfoLabel = null,
        ),
    )
    /**
     * Has no replay or buffer. An emit with no collector is dropped, and with collectors it
     * suspends until they receive it, which is why emits here run inside coroutines.
     */
    private val _navigationTargets = MutableSharedFlow<OrdersViewState.NavTarget>()

    internal val navigationTargets = _navigationTargets
    internal val notificationController = NotificationController()

    /**
     * Recomputed after each full load. It is ORDERS_EMPTY_STATE_SEARCH_TERMS when the list has
     * neither upcoming nor past order items, and ORDERS otherwise.
     */
    internal var pageId: PageId = PageId.ORDERS

    init {
        // With NEW_AUTH on, login starts in the background. Any failure except cancellation is
        // logged and then pops the back stack.
        if (isFeatureEnabled.isEnabled(FeatureFlag.NEW_AUTH)) {
            viewModelScope.launch(appCoroutinesDispatchers.ioDispatcher) {
                runCatching {
                    login.start()
                }.onFailure { if (it is CancellationException) throw it else Timber.d(it) }
                    .onFailure { _navigationTargets.emit(OrdersViewState.NavTarget.PopBackstack) }
            }
        }
        // Starts at once, alongside login.start. loadAllOrders waits for authentication itself
        // before it fetches anything.
        loadAllOrders()
        viewModelScope.launch(appCoroutinesDispatchers.ioDispatcher) {
            // The initial null id sends nothing. StateFlow skips an id equal to the current one, so
            // each distinct id sends one event.
            pageViewIdState.collectLatest { pageViewId ->
                analyticsManager.sendEvent(
                    PageAttributesEvent(
                        attributes = emptyList(),
                        parentId = pageViewId ?: return@collectLatest,
                    ),
                )
            }
        }
    }

    /**
     * Rebuilds the whole list. It first shows loading with a fresh column count, then waits for
     * authentication if NEW_AUTH is on, fetches upcoming orders and then the first past-orders
     * page, and finally sets the cursor and pageId.
     */
    private fun loadAllOrders() {
        // Stops any running page load so it can't append an old page to the list being rebuilt.
        loadMoreJob?.cancel()
        // The column count comes from the screen width, the column width dimension and the span
        // count integer passed to calculateSpanCount, and is recomputed on every reload.
        uiState.value = uiState.value.copy(
            isLoading = true,
            columnCount = calculateSpanCount(
                resources.displayMetrics.widthPixels,
                resources.getDimensionPixelOffset(R.dimen.order_column_width),
                resources.getInteger(R.integer.span_count),
                0,
            ),
        )
        viewModelScope.launch(appCoroutinesDispatchers.ioDispatcher) {
            if (isFeatureEnabled.isEnabled(FeatureFlag.NEW_AUTH)) {
                val result = runCatching {
                    // Suspends until the rx source from awaitAuthenticated completes. Cancellation
                    // is rethrown and every other failure is kept in result.
                    login.awaitAuthenticated().await()
                }.onFailure { if (it is CancellationException) throw it }
                // Only a LoginErrorException stops the load and leaves the screen. Other login
                // failures fall through, and orders are still requested.
                if (result.exceptionOrNull() is LoginErrorException) {
                    _navigationTargets.emit(OrdersViewState.NavTarget.PopBackstack)
                    uiState.value = uiState.value.copy(isLoading = false)
                    return@launch
                }
            }

            val upcomingOrders = getUpcomingOrders.getUpcomingOrders()
            // A failed upcoming fetch fails the whole first list. Past orders are then not
            // requested, and the list and cursor keep their old values.
            if (upcomingOrders.isFailure) {
                uiState.value = uiState.value.copy(
                    isLoading = false,
                    isErrorLoadingFirstList = true,
                    isNextListLoading = false,
                )
                return@launch
            }
            // An empty cursor asks for the first page of past orders.
            val pastOrders = getPastOrders.getPastOrders("")
            val pastOrdersResult = pastOrders.getOrNull()
            val pastOrdersError = pastOrders.exceptionOrNull()
            uiState.value = uiState.value.copy(
                ordersList = with(ordersPresentationMapper) {
                    // The list is built in this order: the upcoming title and block (only if there
                    // are upcoming orders), then the past title and blocks (only if that page has
                    // orders), then an error model if past orders failed.
                    buildList {
                        if (upcomingOrders.getOrThrow().isNotEmpty()) {
                            add(
                                mapOrdersTitle(
                                    title = resources.getString(R.string.order_next_orders_label),
                                ),
                            )
                            add(mapUpcomingOrdersBlock(upcomingOrders.getOrThrow()))
                        }
                        pastOrdersResult?.let { pastOrdersData ->
                            if (pastOrdersData.orders.isNotEmpty()) {
                                add(
                                    mapOrdersTitle(
                                        title = resources.getString(
                                            R.string.order_last_orders_label,
                                            pastOrdersData.retentionPeriod,
                                        ),
                                    ),
                                )
                                addAll(
                                    mapPastOrdersBlocks(
                                        map = pastOrdersData.orders as LinkedHashMap<String, List<PastOrder>>,
                                        restrictedDate = "",
                                    ),
                                )
                            }
                        }
                        // Only the past-orders part can fail here, so the upcoming section stays
                        // visible above the error row.
                        if (pastOrdersResult == null && pastOrdersError != null) {
                            add(
                                createErrorModel(pastOrdersError),
                            )
                        }
                    }
                },
                isLoading = false,
                isNextListLoading = !pastOrdersResult?.continuationToken.isNullOrEmpty(),
                taxInfoLabel = pastOrdersResult?.let {
                    // With TAX_NOTES on, the result's taxation picks the label resource. A missing
                    // taxation, the flag being off, or a failed past-orders fetch gives no label.
                    if (isFeatureEnabled.isEnabled(FeatureFlag.TAX_NOTES)) {
                        when (pastOrdersResult.taxation) {
                            Taxation.TAX_INCLUDED -> R.string.tax_info_label_none
                            Taxation.TAX_EXCLUDED -> R.string.tax_info_label_flat
                            null -> null
                        }
                    } else {
                        null
                    }
                },
            )
            // A failed or last page sets this to null or empty, which turns off paging in
            // onAction.
            nextPageCursor = pastOrdersResult?.continuationToken
            // Example: no upcoming orders and a failed past-orders fetch leave neither block type
            // in the list. Both lastOrNull calls then return null, so the empty-state page id is
            // chosen.
            if (uiState.value.ordersList.filterIsInstance<PastOrdersBlock>().lastOrNull()?.items.isNullOrEmpty() &&
                uiState.value.ordersList.filterIsInstance<UpcomingOrdersBlock>().lastOrNull()
                    ?.items.isNullOrEmpty()
            ) {
                pageId = PageId.ORDERS_EMPTY_STATE_SEARCH_TERMS
            } else {
                pageId = PageId.ORDERS
            }
        }
    }

    @Suppress("CyclomaticComplexMethod")
    internal fun onAction(action: OrdersAction) {
        // Retry and refresh both run a full reload, which also cancels any page load.
        when (action) {
            is OrdersAction.OnRetryClick,
            OrdersAction.Refresh,
            -> loadAllOrders()

            is OrdersAction.OnRetryOldListClick,
            OrdersAction.OnLoadNextOrders,
            -> {
                // Nothing happens without a non-empty cursor, so once the last page has loaded,
                // load-more clicks are ignored.
                if (nextPageCursor?.isNotEmpty() == true) {
                    // The cursor is copied now, so the job requests the page that was current at
                    // click time.
                    val nextPageCursorLocal = nextPageCursor ?: ""
                    // The loading flag is set even when a page load is already running. In that
                    // case the running job sets it back when it finishes.
                    uiState.value = uiState.value.copy(isNextListLoading = true)
                    if (loadMoreJob?.isActive != true) {
                        loadMoreJob = viewModelScope.launch(appCoroutinesDispatchers.ioDispatcher) {
                            // Earlier error rows are removed before loading, so a retry replaces
                            // the old error instead of stacking a second one.
                            val currentList = uiState.value.ordersList
                                .filter { it !is OrderErrorModel }
                                .toMutableList()
                            val pastOrders = getPastOrders.getPastOrders(nextPageCursorLocal)
                            pastOrders
                                .getOrNull()
                                ?.let { ordersAtPage ->
                                    val currentSubheader =
                                        uiState.value.ordersList.filterIsInstance<SubHeader>().firstOrNull()?.title
                                            ?: ""
                                    val pastOrderList = with(ordersPresentationMapper) {
                                        mapPastOrdersBlocks(ordersAtPage.orders as LinkedHashMap<String, List<PastOrder>>, currentSubheader)
                                    }
                                    val newItems =
                                        if (pastOrderList.firstOrNull() is PastOrdersBlock) {
                                            val presentationOrders = pastOrderList.first() as PastOrdersBlock
                                            presentationOrders.items
                                        } else {
                                            emptyList()
                                        }
                                    val orders = currentList
                                    // Example: the current list is [title, Block(a,b)] and the
                                    // page maps to [Block(c), title2, Block(d)]. Then c joins the
                                    // last block, giving [title, Block(a,b,c), title2, Block(d)].
                                    val itemIndex = orders.indexOfLast { it is PastOrdersBlock }
                                    // Merging needs both a non-empty block at the start of the new
                                    // page and an existing past-orders block. Otherwise the whole
                                    // mapped page is appended as is.
                                    if (newItems.isNotEmpty() && itemIndex >= 0) {
                                        val itemsList = (orders[itemIndex] as PastOrdersBlock).items.toMutableList()
                                        itemsList.addAll(newItems)
                                        orders[itemIndex] = PastOrdersBlock(itemsList)
                                        // The first mapped element was merged into the existing
                                        // block, so only the elements after it are appended.
                                        orders.addAll(pastOrderList.subList(1, pastOrderList.size))
                                    } else {
                                        orders.addAll(pastOrderList)
                                    }
                                    val loadNextPageEnable = !ordersAtPage.continuationToken.isNullOrEmpty()
                                    // On success the list is replaced by the merged copy, and the
                                    // cursor moves to the new page's token.
                                    uiState.value = uiState.value.copy(
                                        ordersList = orders,
                                        isNextListLoading = loadNextPageEnable,
                                    )
                                    nextPageCursor = ordersAtPage.continuationToken
                                }
                            // On failure, the list without the old error rows gets a new error
                            // model and paging stops showing. The unchanged cursor lets
                            // OnRetryOldListClick request the same page again.
                            pastOrders.exceptionOrNull()?.let { error ->
                                uiState.value = uiState.value.copy(
                                    ordersList = currentList.apply {
                                        add(
                                            ordersPresentationMapper.createErrorModel(error),
                                        )
                                    },
                                    isNextListLoading = false,
                                )
                            }
                        }
                    }
                }
            }

            is OrdersAction.UpcomingImpression -> {
                // Records an upcoming card impression from the action's order item. Nothing is
                // sent from this class.
                impressions.add(
                    CardImpressionInfo(
                        cardTypeValue = "upcomingOrderCard",
                        orders = listOf(action.orderItem.id.toString()),
                        status = action.orderItem.cardOrderStatus,
                        isOrderEditable = action.orderItem.isEditable,
                    ),
                )
            }

            is OrdersAction.OnOrderClick -> {
                // With the flag on, a failed order always opens the payment update, before the
                // edit or verify checks below.
                if (isFeatureEnabled.isEnabled(FeatureFlag.FAILED_PAYMENTS_PREVENT_CHECKOUT) &&
                    action.orderItem.isFailed
                ) {
                    viewModelScope.launch(appCoroutinesDispatchers.ioDispatcher) {
                        _navigationTargets.emit(
                            OrdersViewState.NavTarget.UpdateFailedPayment(
                                orderRef = action.orderItem.id,
                            ),
                        )
                    }
                    return
                }
                // An order that is being edited opens the basket without verification.
                if (action.orderItem.isUnderEdit) {
                    viewModelScope.launch(appCoroutinesDispatchers.ioDispatcher) {
                        _navigationTargets.emit(
                            OrdersViewState.NavTarget.ShowBasket,
                        )
                    }
                } else {
                    viewModelScope.launch(appCoroutinesDispatchers.ioDispatcher) {
                        runCatching {
                            // Verifies the order with its editable state, retailer region and
                            // whether a store change was approved. Only success navigates to the
                            // order detail.
                            verifyOrder.verifyOrder(
                                action.orderItem.isEditable,
                                action.orderItem.retailerRegionId,
                                action.changeStoreApproved,
                            )
                        }
                            .onFailure { if (it is CancellationException) throw it }
                            .onSuccess {
                                _navigationTargets.emit(
                                    OrdersViewState.NavTarget.OrderDetail(
                                        orderRef = action.orderItem.id,
                                        isExternal = action.orderItem.isExternal,
                                    ),
                                )
                            }
                            .onFailure { processOrderError ->
                                if (processOrderError is
                                    ProcessOrderError.UserConfirmationRequiredForProcessingOrderException
                                ) {
                                    // The dialog holds the clicked order until DismissDialog
                                    // clears it. A later click can then pass changeStoreApproved
                                    // from the action.
                                    uiState.value = uiState.value.copy(confirmationDialog = action.orderItem)
                                } else {
                                    // Any other verification failure shows the general error
                                    // notification and does not navigate.
                                    notificationController.showNotification(
                                        status = NotificationData.Status.ERROR,
                                        sequence = resources.getString(com.renmero.mobile.android.core.ui.R.string.general_error_message),
                                    )
                                }
                            }
                    }
                }
            }

            is OrdersAction.DismissDialog -> {
                // Clearing the dialog item hides the confirmation dialog.
                uiState.value = uiState.value.copy(confirmationDialog = null)
            }

            is OrdersAction.ThreeDSError -> viewModelScope.launch(appCoroutinesDispatchers.ioDispatcher) {
                // A 3DS error always shows the general error notification from a coroutine on the
                // IO dispatcher.
                notificationController.showNotification(
                    status = NotificationData.Status.ERROR,
                    sequence = resources.getString(com.renmero.mobile.android.core.ui.R.string.general_error_message),
                )
            }
        }
    }

    companion object
}
