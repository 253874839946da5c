package app.features.sync.handlers;

import app.di.rx.SchedulerProvider;
import app.email.resolver.factory.GetDeviceId;
import app.feature.manager.FeaturesRepository;
import app.features.network.FeaturesRestClient;
import q0.b.c;
import u0.a.a;

/**
 * Builds a FeaturesSyncDependencies. The field names do not match the types they hold, so go by
 * the type parameters.
 */
public final class DependencyFactory implements c {
    public final a<FeaturesRepository> sessionProvider;

    public final a<GetDeviceId> configProvider;

    public final a<SchedulerProvider> storeProvider;

    public final a<FeaturesRestClient> repositoryProvider;

    public DependencyFactory(a<GetDeviceId> configProvider, a<FeaturesRestClient> repositoryProvider, a<SchedulerProvider> storeProvider, a<FeaturesRepository> sessionProvider) {
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        // The argument order follows the FeaturesSyncDependencies constructor, not the field
        // order: device id, rest client, schedulers, then features repository.
        return new FeaturesSyncDependencies(configProvider.get(), repositoryProvider.get(), storeProvider.get(), sessionProvider.get());
    }
}
