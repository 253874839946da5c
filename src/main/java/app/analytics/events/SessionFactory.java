/*
 * Builds an EventTracker2 on each get() call. Its inputs are a set of EventHandler reporters, a
 * CommonEventDataFactory (the type ComponentFactory produces), a FeatureChecker, a SessionStore, a
 * BasketPresenter and a ContentResolverProvider. All six providers are read before construction.
 * The BasketPresenter is not handed over directly but wrapped in a BasketLoadingObserver.
 */
package app.analytics.events;

import java.util.Set;

import app.analytics.dispatch.EventHandler;
import app.basket.presenter.BasketLoadingObserver;
import app.basket.presenter.BasketPresenter;
import app.email.resolver.factory.ContentResolverProvider;
import app.feature.manager.FeatureChecker;
import app.preference.store.SessionStore;

public final class SessionFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Set<EventHandler>> reportersProvider;
    public final javax.inject.Provider<CommonEventDataFactory> serverSettingsProvider;
    public final javax.inject.Provider<FeatureChecker> productSourceProvider;
    public final javax.inject.Provider<SessionStore> orderStoreProvider;
    public final javax.inject.Provider<BasketPresenter> analyticsProvider;
    public final javax.inject.Provider<ContentResolverProvider> eventStoreProvider;

    public SessionFactory(javax.inject.Provider<Set<EventHandler>> reportersProvider, javax.inject.Provider<CommonEventDataFactory> serverSettingsProvider, javax.inject.Provider<FeatureChecker> productSourceProvider, javax.inject.Provider<SessionStore> orderStoreProvider, javax.inject.Provider<BasketPresenter> analyticsProvider, javax.inject.Provider<ContentResolverProvider> eventStoreProvider) {
        this.reportersProvider = reportersProvider;
        this.serverSettingsProvider = serverSettingsProvider;
        this.productSourceProvider = productSourceProvider;
        this.orderStoreProvider = orderStoreProvider;
        this.analyticsProvider = analyticsProvider;
        this.eventStoreProvider = eventStoreProvider;
    }

    @Override
    public Object get() {
        // Every provider value is fetched up front in field order, so a failing provider stops the
        // build before any tracker exists.
        Set<EventHandler> reporters = this.reportersProvider.get();
        CommonEventDataFactory commonEventDataFactory = this.serverSettingsProvider.get();
        FeatureChecker featureChecker = this.productSourceProvider.get();
        SessionStore sessionStore = this.orderStoreProvider.get();
        BasketPresenter basketPresenter = this.analyticsProvider.get();
        ContentResolverProvider contentResolverProvider = this.eventStoreProvider.get();

        // A fresh BasketLoadingObserver is created around the presenter on every call, so each
        // tracker gets its own observer while possibly sharing the presenter.
        return new EventTracker2(reporters, commonEventDataFactory, featureChecker, sessionStore, new BasketLoadingObserver(basketPresenter), contentResolverProvider);
    }
}
