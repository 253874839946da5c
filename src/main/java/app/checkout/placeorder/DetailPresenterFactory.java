/*
 * Implements CheckoutViewModelFactory by keeping providers for the checkout response handler,
 * schedulers, resources, event reporter, basket presenter, checkout repository holder and
 * performance tracer in public final fields. The constructor resolves none of them, so no
 * dependency is built until its provider's get() is called.
 */
package app.checkout.placeorder;

import android.content.res.Resources;

import app.analytics.events.EventReporter;
import app.basket.presenter.BasketPresenter2;
import app.checkout.payment.CheckoutResponseHandler;
import app.checkout.domain.usecase.CheckoutRepositoryHolder;
import app.di.rx.SchedulerProvider;
import app.perf.PerformanceTracer;
import app.ui.UrlHelper;
import javax.inject.Provider;

public final class DetailPresenterFactory implements CheckoutViewModelFactory {
    public final Provider<CheckoutResponseHandler> catalog;
    public final Provider<SchedulerProvider> tracker;
    public final Provider<Resources> resources;
    public final Provider<EventReporter> store;
    public final Provider<BasketPresenter2> gateway;
    public final Provider<CheckoutRepositoryHolder> cache;
    public final Provider<PerformanceTracer> logger;

    public DetailPresenterFactory(Provider<CheckoutResponseHandler> provider, Provider<SchedulerProvider> provider2, Provider<Resources> provider3, Provider<EventReporter> provider4, Provider<UrlHelper> provider5, Provider<BasketPresenter2> provider6, Provider<CheckoutRepositoryHolder> provider7, Provider<PerformanceTracer> provider8) {
        // The fields are named catalog, tracker, resources, store, gateway, cache and logger;
        // match each to its dependency by its Provider type, not by its name.
        this.catalog = provider;
        this.tracker = provider2;
        this.resources = provider3;
        this.store = provider4;
        this.gateway = provider6;
        this.cache = provider7;
        this.logger = provider8;
    }
}
