package app.orderdetails.ui

import android.content.res.Resources

import com.renmero.mobile.android.common.reference.OrderReference

import app.analytics.events.EventReporter
import app.analytics.events2.OrderPageAttributeMapper
import app.basket.presenter.BasketPresenter2
import app.di.rx.SchedulerProvider
import app.favorites.usecase.FavoritesUseCase
import app.order.usecase.CancelOrderUseCase
import app.order.usecase.GetExternalOrderDetailsUseCase
import app.order.usecase.GetOrderDetailsUseCase
import app.order.usecase.GetOrderQrUseCase
import app.order.usecase.ReceiptDownloadUseCase
import app.preference.store.SessionStore
import app.shopping.factories.ShoppingListsEventSource
import javax.inject.Provider

/**
 * Holds every dependency the view model needs and builds a new one on each get call.
 */
internal class OrderDetailsPresenterFactory(
    private val resources: Resources,
    private val reference: OrderReference,
    private val editable: Boolean,
    private val schedulerProvider: SchedulerProvider,
    private val analyticsManager: EventReporter,
    private val basketPresenter2: BasketPresenter2,
    private val cancelOrder: CancelOrderUseCase,
    private val getOrderDetails: GetOrderDetailsUseCase,
    private val getExternalOrderDetails: GetExternalOrderDetailsUseCase,
    private val getOrderQr: GetOrderQrUseCase,
    private val favoritesUseCase: FavoritesUseCase,
    private val receiptDownloadUseCase: ReceiptDownloadUseCase,
    private val sessionStore: SessionStore,
    private val shoppingListsEventSource: ShoppingListsEventSource,
    private val analyticsEventMapper: OrderPageAttributeMapper
) : Provider<OrderDetailsViewModel> {

    /**
     * Arguments must follow OrderDetailsViewModel's constructor order. Each call returns a fresh
     * instance, so callers that need one shared view model must keep the result themselves.
     */
    override fun get(): OrderDetailsViewModel =
        OrderDetailsViewModel(
            resources,
            reference,
            editable,
            schedulerProvider,
            analyticsManager,
            basketPresenter2,
            cancelOrder,
            getOrderDetails,
            getExternalOrderDetails,
            getOrderQr,
            favoritesUseCase,
            receiptDownloadUseCase,
            sessionStore,
            shoppingListsEventSource,
            analyticsEventMapper
        )
}
