/*
 * Dagger factory that builds a new TicketClerk on each get() call. It reads a SessionStore, a
 * Clock and AppSettings from its three providers and passes them to the constructor in that order.
 */
package app.di.component;

import app.config.reader.AppSettings;
import app.di.service.Clock;
import app.preference.store.SessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory {

    public final Provider<SessionStore> serviceProvider;

    public final Provider<Clock> repositoryProvider;

    public final Provider<AppSettings> configProvider;

    public ServiceFactory(Provider<SessionStore> serviceProvider,
            Provider<Clock> repositoryProvider, Provider<AppSettings> configProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        // Each provider is asked afresh on every call, so whether these instances are shared
        // depends on how the providers are scoped.
        SessionStore authenticationService = serviceProvider.get();
        Clock iCurrentDateTimeProvider = repositoryProvider.get();
        AppSettings config = configProvider.get();

        return new TicketClerk(authenticationService, iCurrentDateTimeProvider, config);
    }
}
