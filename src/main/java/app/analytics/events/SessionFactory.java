package app.analytics.events;

import java.util.Set;

import app.analytics.dispatch.EventHandler;
import app.basket.presenter.BasketPresenter;
import app.email.resolver.factory.ContentResolverProvider;
import app.feature.manager.FeatureChecker;
import app.preference.store.SessionStore;

/**
 * Builds a new EventTracker2 on each get, reading each of the six providers once per call.
 */
public final class SessionFactory implements q0.b.c {
    public final u0.a.a<Set<EventHandler>> reportersProvider;
    public final u0.a.a<CommonEventDataFactory> serverSettingsProvider;
    public final u0.a.a<FeatureChecker> productSourceProvider;
    public final u0.a.a<SessionStore> orderStoreProvider;
    public final u0.a.a<BasketPresenter> analyticsProvider;
    public final u0.a.a<ContentResolverProvider> eventStoreProvider;

    public SessionFactory(u0.a.a<Set<EventHandler>> reportersProvider, u0.a.a<CommonEventDataFactory> serverSettingsProvider, u0.a.a<FeatureChecker> productSourceProvider, u0.a.a<SessionStore> orderStoreProvider, u0.a.a<BasketPresenter> analyticsProvider, u0.a.a<ContentResolverProvider> eventStoreProvider) {
        this.reportersProvider = reportersProvider;
        this.serverSettingsProvider = serverSettingsProvider;
        this.productSourceProvider = productSourceProvider;
        this.orderStoreProvider = orderStoreProvider;
        this.analyticsProvider = analyticsProvider;
        this.eventStoreProvider = eventStoreProvider;
    }

    @Override
    public Object get() {
        Set<EventHandler> reporters = this.reportersProvider.get();
        CommonEventDataFactory commonEventDataFactory = this.serverSettingsProvider.get();
        FeatureChecker featureChecker = this.productSourceProvider.get();
        SessionStore sessionStore = this.orderStoreProvider.get();
        BasketPresenter basketPresenter = this.analyticsProvider.get();
        ContentResolverProvider contentResolverProvider = this.eventStoreProvider.get();

        // Arguments match by type: serverSettingsProvider supplies the CommonEventDataFactory,
        // productSourceProvider the FeatureChecker, orderStoreProvider the SessionStore,
        // analyticsProvider the BasketPresenter and eventStoreProvider the
        // ContentResolverProvider.
        return new EventTracker2(reporters, commonEventDataFactory, featureChecker, sessionStore, basketPresenter, contentResolverProvider);
    }
}
