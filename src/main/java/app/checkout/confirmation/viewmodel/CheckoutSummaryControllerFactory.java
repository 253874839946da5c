/*
 * Implements OrderConfirmationViewModel.ViewModelFactory by holding nine javax.inject providers in
 * public final fields. The constructor only stores them, so no dependency is created here, and
 * each one is obtained only when its get() is called.
 */
package app.checkout.confirmation.viewmodel;

import app.analytics.events.EventReporter;
import app.basket.presenter.BasketPresenter2;
import app.feature.manager.FeatureChecker;
import app.di.rx.SchedulerProvider;
import app.loyalty.ui.LoyaltyFormatter;
import app.perf.PerformanceTracer;
import app.preference.store.SessionStore;
import app.prefs.MoneyFormatter;
import app.ui.RelativeDateFormatter;
import javax.inject.Provider;

public final class CheckoutSummaryControllerFactory implements OrderConfirmationViewModel.ViewModelFactory {
    public final Provider<RelativeDateFormatter> config;
    public final Provider<MoneyFormatter> repository;
    public final Provider<LoyaltyFormatter> loader;
    public final Provider<SessionStore> formatter;
    public final Provider<FeatureChecker> session;
    public final Provider<SchedulerProvider> tracker;
    public final Provider<BasketPresenter2> client;
    public final Provider<PerformanceTracer> logger;
    public final Provider<EventReporter> store;

    public CheckoutSummaryControllerFactory(Provider<RelativeDateFormatter> dateFormatter, Provider<MoneyFormatter> moneyFormatter, Provider<LoyaltyFormatter> loyaltyFormatter, Provider<SessionStore> sessionStore, Provider<FeatureChecker> companion, Provider<SchedulerProvider> schedulers, Provider<BasketPresenter2> basketPresenter, Provider<PerformanceTracer> performanceTracer, Provider<EventReporter> eventReporter) {
        // Field names differ from parameter names, so map them by type: config is the date
        // formatter, repository the money formatter, loader the loyalty formatter, formatter the
        // session store.
        this.config = dateFormatter;
        this.repository = moneyFormatter;
        this.loader = loyaltyFormatter;
        this.formatter = sessionStore;
        this.session = companion;
        // Continuing the mapping: session is the feature checker, tracker the schedulers, client
        // the basket presenter, logger the performance tracer, store the event reporter.
        this.tracker = schedulers;
        this.client = basketPresenter;
        this.logger = performanceTracer;
        this.store = eventReporter;
    }
}
