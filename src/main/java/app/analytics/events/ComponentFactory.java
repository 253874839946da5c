/*
 * Builds a new CommonEventDataFactory on every get() call from five injected providers: a
 * ConnectivityChecker, a UuidGenerator, a Clock, a NetworkInfoProvider and a LanguageTag. The
 * providers are kept as given and read only inside get().
 */
package app.analytics.events;

import app.di.pm.UuidGenerator;
import app.di.service.Clock;
import app.network.ConnectivityChecker;
import app.network.NetworkInfoProvider;
import app.ui.LanguageTag;

public final class ComponentFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ConnectivityChecker> sessionProvider;
    public final javax.inject.Provider<UuidGenerator> schedulersProvider;
    public final javax.inject.Provider<Clock> dateFormatterProvider;
    public final javax.inject.Provider<NetworkInfoProvider> settingsProvider;
    public final javax.inject.Provider<LanguageTag> featureProvider;

    public ComponentFactory(javax.inject.Provider<ConnectivityChecker> sessionProvider, javax.inject.Provider<UuidGenerator> schedulersProvider, javax.inject.Provider<Clock> dateFormatterProvider, javax.inject.Provider<NetworkInfoProvider> settingsProvider, javax.inject.Provider<LanguageTag> featureProvider) {
        this.sessionProvider = sessionProvider;
        this.schedulersProvider = schedulersProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.settingsProvider = settingsProvider;
        this.featureProvider = featureProvider;
    }

    @Override
    public Object get() {
        // The five providers are read left to right in the constructor's argument order. Each call
        // builds a new CommonEventDataFactory, and this class caches nothing between calls.
        return new CommonEventDataFactory(this.sessionProvider.get(), this.schedulersProvider.get(), this.dateFormatterProvider.get(), this.settingsProvider.get(), this.featureProvider.get());
    }
}
