/*
 * A Dagger factory that gathers fifteen dependencies for the order details screen and wraps a new
 * OrderDetailsPresenterFactory built from them in a ViewModelFactory. The dependencies are
 * resources, the order reference, a boolean flag, schedulers, analytics, the basket, the cancel,
 * details, external details, QR and receipt use cases, favourites, the session store, shopping
 * list events and the page view attribute mapper. Each get reads every provider once in
 * constructor order. It null-checks all of them except the flag and passes them to the presenter
 * factory in that same order.
 */
package app.orderdetails.ui;

import android.content.res.Resources;

import com.renmero.mobile.android.common.reference.OrderReference;

import app.analytics.events.EventReporter;
import app.analytics.events2.OrderPageAttributeMapper;
import app.basket.presenter.BasketPresenter2;
import app.di.ViewModelFactory;
import app.di.rx.SchedulerProvider;
import app.favorites.usecase.FavoritesUseCase;
import app.order.usecase.CancelOrderUseCase;
import app.order.usecase.GetExternalOrderDetailsUseCase;
import app.order.usecase.GetOrderDetailsUseCase;
import app.order.usecase.GetOrderQrUseCase;
import app.order.usecase.ReceiptDownloadUseCase;
import app.preference.store.SessionStore;
import app.shopping.factories.ShoppingListsEventSource;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailsPageViewModelFactory implements Factory {
    public final Provider<Resources> resourcesProvider;
    public final Provider<OrderReference> orderReferenceProvider;
    /**
     * Holds the only boxed primitive among the dependencies; it is unboxed on each get.
     */
    public final Provider<Boolean> enabledProvider;
    public final Provider<SchedulerProvider> schedulersProvider;
    public final Provider<EventReporter> analyticsManagerProvider;
    public final Provider<BasketPresenter2> basketManagerProvider;
    public final Provider<CancelOrderUseCase> cancelOrderProvider;
    public final Provider<GetOrderDetailsUseCase> getOrderDetailsProvider;
    public final Provider<GetExternalOrderDetailsUseCase> getExternalOrderDetailsProvider;
    public final Provider<GetOrderQrUseCase> getOrderQrProvider;
    public final Provider<FavoritesUseCase> observeFavoritesProvider;
    public final Provider<ReceiptDownloadUseCase> getOrderReceiptProvider;
    public final Provider<SessionStore> preferencesProvider;
    public final Provider<ShoppingListsEventSource> observeProductListStatusUpdatesProvider;
    public final Provider<OrderPageAttributeMapper> pageViewEventMapperProvider;

    /**
     * Parameters map to fields strictly by position, from provider for the resources to provider15
     * for the page view mapper.
     */
    public OrderDetailsPageViewModelFactory(Provider<Resources> provider, Provider<OrderReference> provider2, Provider<Boolean> provider3, Provider<SchedulerProvider> provider4, Provider<EventReporter> provider5, Provider<BasketPresenter2> provider6, Provider<CancelOrderUseCase> provider7, Provider<GetOrderDetailsUseCase> provider8, Provider<GetExternalOrderDetailsUseCase> provider9, Provider<GetOrderQrUseCase> provider10, Provider<FavoritesUseCase> provider11, Provider<ReceiptDownloadUseCase> provider12, Provider<SessionStore> provider13, Provider<ShoppingListsEventSource> provider14, Provider<OrderPageAttributeMapper> provider15) {
        this.resourcesProvider = provider;
        this.orderReferenceProvider = provider2;
        this.enabledProvider = provider3;
        this.schedulersProvider = provider4;
        this.analyticsManagerProvider = provider5;
        this.basketManagerProvider = provider6;
        this.cancelOrderProvider = provider7;
        this.getOrderDetailsProvider = provider8;
        this.getExternalOrderDetailsProvider = provider9;
        this.getOrderQrProvider = provider10;
        this.observeFavoritesProvider = provider11;
        this.getOrderReceiptProvider = provider12;
        this.preferencesProvider = provider13;
        this.observeProductListStatusUpdatesProvider = provider14;
        this.pageViewEventMapperProvider = provider15;
    }

    @Override
    public Object get() {
        // Every provider is read before any check runs, so a provider's own failure surfaces
        // before a null is reported.
        Resources resources = this.resourcesProvider.get();
        OrderReference orderReference = this.orderReferenceProvider.get();
        // A null Boolean throws NullPointerException at unboxing, before the named checks run; the
        // flag has no check of its own.
        boolean booleanValue = this.enabledProvider.get().booleanValue();
        SchedulerProvider schedulerProvider = this.schedulersProvider.get();
        EventReporter eventReporter = this.analyticsManagerProvider.get();
        BasketPresenter2 basketPresenter2 = this.basketManagerProvider.get();
        CancelOrderUseCase cancelOrderUseCase = this.cancelOrderProvider.get();
        GetOrderDetailsUseCase getOrderDetailsUseCase = this.getOrderDetailsProvider.get();
        GetExternalOrderDetailsUseCase getExternalOrderDetailsUseCase = this.getExternalOrderDetailsProvider.get();
        GetOrderQrUseCase getOrderQrUseCase = this.getOrderQrProvider.get();
        FavoritesUseCase favoritesUseCase = this.observeFavoritesProvider.get();
        ReceiptDownloadUseCase receiptDownloadUseCase = this.getOrderReceiptProvider.get();
        SessionStore sessionStore = this.preferencesProvider.get();
        ShoppingListsEventSource shoppingListsEventSource = this.observeProductListStatusUpdatesProvider.get();
        OrderPageAttributeMapper orderPageAttributeMapper = this.pageViewEventMapperProvider.get();
        // The names reported on null are the presenter factory's parameter names, not these
        // fields. For example, EventReporter is reported as analyticsManager and
        // OrderPageAttributeMapper as orderDetailsPageViewEventMapper.
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(orderReference, "orderReference");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulers");
        Intrinsics.checkNotNullParameter(eventReporter, "analyticsManager");
        Intrinsics.checkNotNullParameter(basketPresenter2, "basketManager");
        Intrinsics.checkNotNullParameter(cancelOrderUseCase, "cancelOrder");
        Intrinsics.checkNotNullParameter(getOrderDetailsUseCase, "getOrderDetails");
        Intrinsics.checkNotNullParameter(getExternalOrderDetailsUseCase, "getExternalOrderDetails");
        Intrinsics.checkNotNullParameter(getOrderQrUseCase, "getOrderQR");
        Intrinsics.checkNotNullParameter(favoritesUseCase, "observeFavorites");
        Intrinsics.checkNotNullParameter(receiptDownloadUseCase, "getOrderReceipt");
        Intrinsics.checkNotNullParameter(sessionStore, "preferences");
        Intrinsics.checkNotNullParameter(shoppingListsEventSource, "observeProductListStatusUpdates");
        Intrinsics.checkNotNullParameter(orderPageAttributeMapper, "orderDetailsPageViewEventMapper");
        // ViewModelFactory is a ViewModelProvider.Factory, as OrderDetailsViewModelProviderFactory
        // shows by passing one to a ViewModelProvider. A provider asks its factory only when the
        // store lacks the view model, so the presenter factory built here may go unused if the
        // view model already exists.
        return new ViewModelFactory<>(new OrderDetailsPresenterFactory(resources, orderReference, booleanValue, schedulerProvider, eventReporter, basketPresenter2, cancelOrderUseCase, getOrderDetailsUseCase, getExternalOrderDetailsUseCase, getOrderQrUseCase, favoritesUseCase, receiptDownloadUseCase, sessionStore, shoppingListsEventSource, orderPageAttributeMapper));
    }
}
