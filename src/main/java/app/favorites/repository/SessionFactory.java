/*
 * Builds a FavoritesRepository from the scheduler provider and the favorites network data source,
 * resolving both only at the moment get runs.
 */
package app.favorites.repository;

import app.di.rx.SchedulerProvider;
import app.favorites.network.FavoritesNetworkDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionFactory implements Factory {
    public final Provider<SchedulerProvider> schedulersProvider;
    public final Provider<FavoritesNetworkDataSource> networkDataSourceProvider;

    public SessionFactory(Provider<SchedulerProvider> schedulersProvider, Provider<FavoritesNetworkDataSource> networkDataSourceProvider) {
        this.schedulersProvider = schedulersProvider;
        this.networkDataSourceProvider = networkDataSourceProvider;
    }

    @Override
    public Object get() {
        // Each call creates a new repository, so any sharing of one repository across the use
        // cases depends on how this binding is scoped elsewhere.
        return new FavoritesRepository(this.schedulersProvider.get(), this.networkDataSourceProvider.get());
    }
}
