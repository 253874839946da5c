/*
 * Keeps six injected providers as public final fields for the BookedSlotViewModel.Factory it
 * implements: money formatting, relative dates, Android resources, the basket presenter,
 * performance tracing and event reporting. The constructor only stores them and resolves none.
 * Each dependency is therefore obtained only when a caller invokes get on the matching provider.
 */
package app.factory.module;

import android.content.res.Resources;

import app.analytics.events.EventReporter;
import app.basket.presenter.BasketPresenter2;
import app.perf.PerformanceTracer;
import app.prefs.MoneyFormatter;
import app.ui.RelativeDateFormatter;

import javax.inject.Provider;

public final class ModuleFactory implements BookedSlotViewModel.Factory {
    public final Provider<MoneyFormatter> priceFormatter;
    public final Provider<RelativeDateFormatter> localizer;
    public final Provider<Resources> resources;
    public final Provider<BasketPresenter2> repository;
    public final Provider<PerformanceTracer> analytics;
    public final Provider<EventReporter> cartStore;

    public ModuleFactory(Provider<MoneyFormatter> priceFormatter, Provider<RelativeDateFormatter> localizer, Provider<Resources> resources, Provider<BasketPresenter2> repository, Provider<PerformanceTracer> analytics, Provider<EventReporter> cartStore) {
        this.priceFormatter = priceFormatter;
        this.localizer = localizer;
        this.resources = resources;
        this.repository = repository;
        this.analytics = analytics;
        this.cartStore = cartStore;
    }

}
