package app.orderdetails.ui

import android.content.res.Resources

import com.renmero.mobile.android.common.reference.OrderReference

import app.analytics.events.EventReporter
import app.analytics.events2.OrderPageAttributeMapper
import app.basket.presenter.BasketPresenter2
import app.di.rx.SchedulerProvider
import app.favorites.usecase.FavoritesUseCase
import app.order.usecase.PlacedOrdersUseCase
import app.order.usecase.ManageOrdersUseCase
import app.order.usecase.CutOffUseCase
import app.order.usecase.ReceiptDownloadUseCase
import app.order.usecase.ReceiptUseCase
import app.preference.store.SessionStore
import app.shopping.factories.ShoppingListsEventSource
import javax.inject.Provider

/**
 * Holds every dependency the presenter needs and builds a new presenter on each get call.
 */
internal class OrderDetailsPresenterFactory(
    private val resources: Resources,
    private val reference: OrderReference,
    private val editable: Boolean,
    private val schedulerProvider: SchedulerProvider,
    private val analyticsManager: EventReporter,
    private val basketPresenter2: BasketPresenter2,
    private val placedOrdersInteractor: PlacedOrdersUseCase,
    private val manageOrdersInteractor: ManageOrdersUseCase,
    private val receiptInteractor: ReceiptUseCase,
    private val cutOffInteractor: CutOffUseCase,
    private val favoritesUseCase: FavoritesUseCase,
    private val receiptDownloadUseCase: ReceiptDownloadUseCase,
    private val sessionStore: SessionStore,
    private val shoppingListsEventSource: ShoppingListsEventSource,
    private val analyticsEventMapper: OrderPageAttributeMapper
) : Provider<OrderDetailsPresenter> {

    /**
     * Arguments must follow OrderDetailsPresenter's constructor order. Each call returns a fresh
     * instance, so callers that need one shared presenter must keep the result themselves.
     */
    override fun get(): OrderDetailsPresenter =
        OrderDetailsPresenter(
            resources,
            reference,
            editable,
            schedulerProvider,
            analyticsManager,
            basketPresenter2,
            placedOrdersInteractor,
            manageOrdersInteractor,
            receiptInteractor,
            cutOffInteractor,
            favoritesUseCase,
            receiptDownloadUseCase,
            sessionStore,
            shoppingListsEventSource,
            analyticsEventMapper
        )
}
