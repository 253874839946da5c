/*
 * Builds a FeaturesSyncDependencies through Dagger's Factory interface. The constructor only
 * stores four providers, and each get() call asks every provider for a value and passes the
 * results to a new FeaturesSyncDependencies.
 */
package app.features.sync.handlers;

import app.di.rx.SchedulerProvider;
import app.email.resolver.factory.GetDeviceId;
import app.feature.manager.FeaturesRepository;
import app.features.network.FeaturesRestClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DependencyFactory implements Factory {
    public final Provider<FeaturesRepository> sessionProvider;

    public final Provider<GetDeviceId> configProvider;

    public final Provider<SchedulerProvider> storeProvider;

    public final Provider<FeaturesRestClient> repositoryProvider;

    public DependencyFactory(Provider<GetDeviceId> configProvider, Provider<FeaturesRestClient> repositoryProvider, Provider<SchedulerProvider> storeProvider, Provider<FeaturesRepository> sessionProvider) {
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the constructor's parameter order, not the field declaration order:
        // GetDeviceId, FeaturesRestClient, SchedulerProvider, then FeaturesRepository.
        return new FeaturesSyncDependencies(configProvider.get(), repositoryProvider.get(), storeProvider.get(), sessionProvider.get());
    }
}
