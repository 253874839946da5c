/*
 * Drives the orders screen. Creating it loads upcoming orders and then the first page of past
 * orders, and it logs in first when the NEW_AUTH flag is on. The combined result is published
 * through viewState. onViewEvent handles user actions: failed-payment and under-edit orders go
 * straight to a navigation target, and other orders are verified on the IO dispatcher before the
 * screen navigates to the detail or shows a dialog. loadMorePastOrder pages on with the token that
 * applyOrdersState stores in viewState, and every successful load passes through applyOrdersState.
 */
package com.renmero.mobile.android.feature.order.ui.orders

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.domain.model.order.OrderItem
import com.renmero.mobile.android.core.common.login.Login
import com.renmero.mobile.android.core.common.login.LoginErrorException
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.order.domain.exception.ProcessOrderError
import com.renmero.mobile.android.feature.order.domain.usecase.GetPastOrdersUseCase
import com.renmero.mobile.android.feature.order.domain.usecase.GetUpcomingOrdersUseCase
import com.renmero.mobile.android.feature.order.domain.usecase.VerifyOrderV3UseCase
import com.renmero.mobile.android.lib.order.domain.model.toOrderItem
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * State changes copy the current viewState value, so if that value were ever null each update
 * would leave it null.
 */
@HiltViewModel
public class OrderViewModel @Inject constructor(
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val resources: Resources,
    private val getPastOrders: GetPastOrdersUseCase,
    private val getUpcomingOrders: GetUpcomingOrdersUseCase,
    private val login: Login,
    private val verifyOrder: VerifyOrderV3UseCase,
    private val appCoroutinesDispatchers: AppCoroutinesDispatchers,
    private val analyticsManager: AnalyticsManager,
    private val ordersPresentationMapper: OrdersPresentationMapper,
) : AutoClearViewModel() {

    /**
     * User actions the screen forwards to onViewEvent; ClickOrder carries the tapped order.
     */
    public sealed class ViewEvent {
        public object Refresh : ViewEvent()
        public data class ClickOrder(val order: OrderItem) : ViewEvent()
        /**
         * Carries no data and only raises the generic error dialog.
         */
        public object ThreeDSError : ViewEvent()
    }

    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled
    /**
     * Keeps the latest id pushed by setPageViewId, so a subscriber receives it as soon as it
     * subscribes.
     */
    private val pageViewIdSubject = BehaviorSubject.create<UUID>()
    private val processedOrderIds = hashSetOf<String>()
    private var job: Job? = null
    /**
     * Starts as ORDERS and switches to the empty-state id once a full load finds zero orders;
     * nothing in this class switches it back.
     */
    private var pageId: PageId = PageId.ORDERS
    /**
     * Set to true after a successful verification in onViewEvent.
     */
    private var orderProcessed = false

    /**
     * Starts as Idle; loadAllOrders replaces it with Loading during construction, before the
     * screen can observe it.
     */
    public val viewState: MutableLiveData<OrdersViewState> =
        MutableLiveData(OrdersViewState(result = Resource.Idle))
    /**
     * Fires when login fails, which asks the screen to navigate away.
     */
    public val navigationEvent: MutableLiveData<Event<Unit>> = MutableLiveData()

    init {
        // This login runs alongside loadAllOrders, which logs in again on its own. Any failure
        // here fires navigationEvent, while loadAllOrders only reacts to LoginErrorException.
        if (isFeatureEnabledUseCase.isEnabled(FeatureFlag.NEW_AUTH)) {
            viewModelScope.launch(appCoroutinesDispatchers.ioDispatcher) {
                runCatching {
                    login.login()
                }.onFailure {
                    // Cancellation is not a login failure; let it propagate
                    if (it is CancellationException) throw it
                    // LiveData values must be set on the main thread, so it switches away from the
                    // IO dispatcher first.
                    withContext(appCoroutinesDispatchers.mainDispatcher) {
                        Timber.d(it)
                        navigationEvent.value = Event.ofUnit()
                    }
                }
            }
        }

        loadAllOrders()
    }

    /**
     * confirmed only matters for verification. If a tap with confirmed false fails with
     * UserConfirmationRequiredForProcessingOrderException, confirmationDialog receives the order,
     * and the screen can send ClickOrder again with confirmed true.
     */
    public fun onViewEvent(event: ViewEvent, confirmed: Boolean) {
        when (event) {
            ViewEvent.Refresh -> loadAllOrders()
            is ViewEvent.ClickOrder -> {
                val order = event.order
                // The failed-payment check comes first, so a failed order that is also under edit
                // goes to UpdateFailedPayment. With the flag off, failed orders fall through to
                // the next checks.
                if (isFeatureEnabledUseCase.isEnabled(FeatureFlag.FAILED_PAYMENTS_PREVENT_CHECKOUT) &&
                    order.isFailed
                ) {
                    viewState.value = viewState.value?.copy(
                        navEvent = Event(
                            OrdersViewState.NavTarget.UpdateFailedPayment(
                                orderReference = order.orderReference,
                            ),
                        ),
                    )
                } else if (order.isUnderEdit) {
                    viewState.value = viewState.value?.copy(
                        navEvent = (Event(OrdersViewState.NavTarget.ShowBasket)),
                    )
                } else
                    viewModelScope.launch {
                        runCatching {
                            withContext(appCoroutinesDispatchers.ioDispatcher) {
                                verifyOrder.verifyOrder(
                                    isEditable = order.isEditable,
                                    deliverySlotId = order.retailerRegionId,
                                    userConfirmation = confirmed,
                                )
                            }
                        }.onSuccess {
                            orderProcessed = true
                            viewState.value = viewState.value?.copy(
                                navEvent = Event(
                                    OrdersViewState.NavTarget.OrderDetail(
                                        orderReference = order.orderReference,
                                        isExternal = order.isExternal,
                                    ),
                                ),
                            )
                        }.onFailure {
                            // Cancellation is not a processing failure; let it propagate
                            if (it is CancellationException) throw it
                            // Only the confirmation-required error opens the confirmation dialog;
                            // any other error shows the generic message.
                            viewState.value = when (it) {
                                is ProcessOrderError.UserConfirmationRequiredForProcessingOrderException -> viewState.value?.copy(
                                    confirmationDialog = Event(order),
                                )
                                else -> viewState.value?.copy(
                                    errorDialog = Event(
                                        resources.getString(R.string.ofman_something_went_wrong)
                                    ),
                                )
                            }
                        }
                    }
            }
            is ViewEvent.ThreeDSError -> viewState.value = viewState.value?.copy(
                errorDialog = Event(
                    resources.getString(
                        R.string.ofman_something_went_wrong
                    )
                ),
            )
        }
    }

    private fun loadAllOrders() {
        // Set synchronously, before the coroutine starts, so a refresh shows Loading at once.
        viewState.value = viewState.value?.copy(result = Resource.Loading)

        viewModelScope.launch {
            // Holds any login error except cancellation, but only LoginErrorException stops the
            // load; other login errors still go on to fetch orders.
            var loginFailed: Throwable? = null
            if (isFeatureEnabledUseCase.isEnabled(FeatureFlag.NEW_AUTH)) {
                runCatching {
                    login.loginCompletable().await()
                }.onFailure {
                    // Cancellation is not a login failure; let it propagate
                    if (it is CancellationException) throw it
                    loginFailed = it
                }

                if (loginFailed is LoginErrorException) {
                    navigationEvent.value = Event.ofUnit()
                    return@launch
                }
            }

            // A failure here turns the whole screen into an error, while a past-orders failure
            // below is only recorded in pastOrderError.
            val upcomingOrdersResponse = getUpcomingOrders.getUpcomingOrders()
            if (upcomingOrdersResponse.isFailure) {
                viewState.value = viewState.value?.copy(result = Resource.Error(Unit))
                return@launch
            }

            val upcomingOrders = upcomingOrdersResponse.getOrThrow()
            // An empty token requests the first page of past orders.
            val pastOrdersResponse = getPastOrders.getPastOrders("")
            // If the past-orders call failed, mapPastOrders receives null, since plain let is used
            // rather than ?.let.
            val ordersState = OrdersViewState.OrdersState(
                pastOrder = pastOrdersResponse.getOrNull().let { pastOrder ->
                    ordersPresentationMapper.mapPastOrders(pastOrder)
                },
                upcomingOrder = OrdersViewState.OrdersState.OrderStatus.UpcomingOrder(upcomingOrders.map { it.toOrderItem() }),
                pastOrderError = pastOrdersResponse.exceptionOrNull(),
                taxationNote = ordersPresentationMapper.getTaxationNote(pastOrdersResponse.getOrNull()?.taxation),
            ).apply {
                // Publishes Success before the orders are counted below.
                applyOrdersState(this)
            }
            // Counts only Orders sections, not sub-headers. For example, sections of 3 and 2
            // orders plus 1 upcoming order give 6.
            val orders = ordersState.pastOrder.ordersWithSubHeaders
                .asSequence()
                .filterIsInstance<OrdersViewState.OrdersState.OrderWithSubHeader.Orders>()
                .map { it.orderList.size }.sum() + ordersState.upcomingOrder.orders.size

            if (orders == 0) {
                pageId = PageId.ORDERS_EMPTY_STATE_SEARCH_TERMS
            }
        }
    }

    /**
     * Unlike loadAllOrders, it doesn't set Loading and skips the login step. With no stored token
     * it falls back to "", the first page.
     */
    public fun loadMorePastOrder() {
        viewModelScope.launch {
            val pageTokenLoading = viewState.value?.nextPageToken ?: ""
            val pastOrdersResponse = getPastOrders.getPastOrders(pageTokenLoading)

            pastOrdersResponse.onSuccess { pastOrder ->
                val pastOrderPresentation = ordersPresentationMapper.mapPastOrders(pastOrder)

                // New items are appended and then passed through toSet().toList(), which drops
                // equal entries and keeps the first occurrence. For example, [A, B] plus [B, C]
                // becomes [A, B, C]. If no ordersState exists yet, the list becomes empty.
                val updatedPastOrder = OrdersViewState.OrdersState.OrderStatus.PastOrder(
                    pageToken = pastOrderPresentation.pageToken,
                    retentionPeriod = pastOrderPresentation.retentionPeriod.orEmpty(),
                    ordersWithSubHeaders = viewState.value?.ordersState?.pastOrder?.ordersWithSubHeaders?.toMutableList()
                        ?.apply {
                            addAll(pastOrderPresentation.ordersWithSubHeaders)
                        }?.toSet()?.toList()
                        ?: emptyList(),
                )

                // Keeps the upcoming orders already shown and clears any earlier past-order error.
                applyOrdersState(
                    OrdersViewState.OrdersState(
                        pastOrder = updatedPastOrder,
                        upcomingOrder = viewState.value?.ordersState?.upcomingOrder
                            ?: OrdersViewState.OrdersState.OrderStatus.UpcomingOrder(emptyList()),
                        pastOrderError = null,
                        taxationNote = ordersPresentationMapper.getTaxationNote(pastOrder.taxation),
                    ),
                )
            }
            // Nothing is applied when there is no ordersState yet.
            pastOrdersResponse.onFailure { throwable ->
                viewState.value?.ordersState?.withPastOrderLoadingError(throwable)?.let {
                    applyOrdersState(ordersState = it)
                }
            }
        }
    }

    override fun setPageViewId(pageViewId: UUID) {
        super.setPageViewId(pageViewId)
        // Pushed after the superclass has handled the id.
        pageViewIdSubject.onNext(pageViewId)
    }

    /**
     * Copying pastOrder.pageToken into nextPageToken is what lets the next loadMorePastOrder
     * continue from the right page.
     */
    private fun applyOrdersState(ordersState: OrdersViewState.OrdersState) {
        viewState.value = viewState.value?.copy(
            result = Resource.Success(ordersState),
            ordersState = ordersState,
            nextPageToken = ordersState.pastOrder.pageToken,
        )
    }
}
