/*
 * Holds the orders screen state as one ViewState in LiveData, replaced by copies on each change.
 * On creation it may start login, then reloads the basket and loads placed orders. Loading waits
 * for authentication when NEW_AUTH is on, and the result is split into failed, current and
 * previous lists. Order clicks become navigation events inside the state, while login failures go
 * out through navigationEvents.
 */
package app.orders.ui

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.analytics.events.EventReporter
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.auth.login.LoginErrorException
import app.auth.login.LoginManager
import app.basket.presenter.BasketPresenter2
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.Event
import app.common.viewmodel.State
import app.di.rx.SchedulerProvider
import app.feature.manager.FeatureChecker
import app.feature.manager.FeatureFlag
import app.order.model.PlacedOrder
import app.order.usecase.PlacedOrdersUseCase
import app.orders.ui.OrdersViewModel.OrdersEvent.ClickOrder
import app.orders.ui.OrdersViewModel.OrdersEvent.LoadError
import app.orders.ui.OrdersViewModel.OrdersEvent.Refresh
import app.orders.ui.OrdersViewModel.ViewState.NavEvent.OrderDetail
import app.orders.ui.OrdersViewModel.ViewState.NavEvent.UpdateFailedPayment
import app.orders.ui.OrdersViewModel.ViewState.Orders
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.reference.OrderReference
import io.reactivex.rxkotlin.subscribeBy
import java.util.UUID
import timber.log.Timber

class OrdersViewModel(
    private val schedulers: SchedulerProvider,
    private val features: FeatureChecker,
    private val resources: Resources,
    private val getOrders: PlacedOrdersUseCase,
    private val basketManager: BasketPresenter2,
    private val login: LoginManager,
    private val analyticsManager: EventReporter
) : DisposableViewModel() {

    /**
     * Starts with a default ViewState so the ?.copy updates below have a value to copy.
     */
    val viewState = MutableLiveData(ViewState())
    /**
     * Receives an Event with no payload when login fails, either on start or as a
     * LoginErrorException while loading.
     */
    val navigationEvents = MutableLiveData<Event<Unit>>()

    init {
        // Runs only with NEW_AUTH on. Errors from starting login are logged and signal
        // navigationEvents, and success does nothing here.
        if (features.isFeatureEnabled(FeatureFlag.NEW_AUTH))
            login.start()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribeBy(
                    onError = {
                        Timber.d(it)
                        navigationEvents.value = Event(Unit)
                    }
                ).autoClear()
        basketManager.reloadBasket()
        loadOrders()
    }

    fun onEvent(event: OrdersEvent) {
        when (event) {
            is Refresh -> loadOrders()
            is ClickOrder -> viewState.value = viewState.value?.copy(
                navEvent = Event(
                    if (features.areFeaturesEnabled(FeatureFlag.FAILED_PAYMENTS_PREVENT_CHECKOUT) &&
                        event.order.hasFailedPayment
                    ) {
                        // With FAILED_PAYMENTS_PREVENT_CHECKOUT on, an order with a failed payment
                        // goes to the payment update, and this check comes before the edit check.
                        UpdateFailedPayment(event.order.orderReference)
                    } else {
                        event.order.run {
                            // An order under edit yields Idle, so no navigation follows. Otherwise
                            // a page view is tracked and its id is passed to the detail.
                            if (isUnderEdit) {
                                ViewState.NavEvent.Idle
                            } else {
                                OrderDetail(orderReference, isExternal, createPageViewId())
                            }
                        }
                    }
                )
            )
            is LoadError -> viewState.value = viewState.value?.copy(
                errorBannerMessage = Event(resources.getString(R.string.error_general))
            )
        }
    }

    fun loadOrders() {
        // Loading is set synchronously, before the request is subscribed.
        viewState.value =
            viewState.value?.copy(orders = State.Loading)
        var loadOrders = getOrders.getPlacedOrders()
        // With NEW_AUTH on, orders are fetched only after awaitAuthenticated completes. If it
        // fails, the error reaches onError below.
        if (features.isFeatureEnabled(FeatureFlag.NEW_AUTH)) loadOrders =
            login.awaitAuthenticated().andThen(loadOrders)
        loadOrders
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribeBy(
                    onSuccess = { ordersList ->
                        val (ordersWithFailedPayments, ordersWithNoFailedPayment) =
                            if (features.areFeaturesEnabled(FeatureFlag.FAILED_PAYMENTS_PREVENT_CHECKOUT)) {
                                // For example, orders A (failed payment, active), B (active) and C
                                // (inactive) give failed [A], current [B] and previous [C], so a
                                // failed order is never in the other lists.
                                ordersList.partition(PlacedOrder::hasFailedPayment)
                            } else {
                                // With the flag off nothing counts as failed, so all orders are
                                // split only by isActive.
                                Pair(emptyList<PlacedOrder>(), ordersList)
                            }
                        val (activeOrdersList, previousOrdersList) =
                            ordersWithNoFailedPayment.partition(PlacedOrder::isActive)

                        viewState.value =
                            viewState.value?.copy(
                                orders = State.Success(
                                    Orders(
                                        failed = ordersWithFailedPayments,
                                        current = activeOrdersList,
                                        previous = previousOrdersList
                                    )
                                )
                            )
                    },
                    onError = {
                        if (it is LoginErrorException) navigationEvents.value = Event(Unit)
                        Timber.e(it, "An error occurred while loading orders")
                        viewState.value =
                            viewState.value?.copy(orders = State.Error(Unit))
                    }
                ).autoClear()
    }

    /**
     * Tracks an ORDER page view through the event reporter and returns that event's id, so each
     * click that opens a detail records a new view.
     */
    fun createPageViewId(): UUID = analyticsManager.trackMenuView(
        PageViewEvent(
            PageId.ORDER
        )
    ).eventId

    /**
     * orders goes through Idle, Loading, then Success or Error across a load, while
     * errorBannerMessage and navEvent are set only by onEvent.
     */
    data class ViewState(
        val orders: State<Unit, Orders> = State.Idle,
        val errorBannerMessage: Event<String>? = null,
        val navEvent: Event<NavEvent>? = null
    ) {
        sealed class NavEvent {
            object Idle : NavEvent()
            data class OrderDetail(
                val orderRef: OrderReference,
                val isExternal: Boolean,
                val pageViewId: UUID
            ) : NavEvent()
            data class UpdateFailedPayment(val orderRef: OrderReference) : NavEvent()
        }

        /**
         * The three lists share no order, and failed is empty unless
         * FAILED_PAYMENTS_PREVENT_CHECKOUT is on.
         */
        data class Orders(
            val failed: List<PlacedOrder>,
            val current: List<PlacedOrder>,
            val previous: List<PlacedOrder>
        )
    }

    sealed class OrdersEvent {
        object Refresh : OrdersEvent()
        /**
         * Handling it only sets a general error banner message and leaves the orders state
         * unchanged.
         */
        object LoadError : OrdersEvent()
        data class ClickOrder(val order: PlacedOrder) : OrdersEvent()
    }
}
