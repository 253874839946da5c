/*
 * Produces an ObserveFavoritesUseCase bound to a FavoritesRepository taken from the provider at
 * get time. The factory holds no state beyond that provider.
 */
package app.favorites.usecase;

import app.favorites.repository.FavoritesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsFactory implements Factory {
    public final Provider<FavoritesRepository> favoritesRepositoryProvider;

    public AnalyticsFactory(Provider<FavoritesRepository> favoritesRepositoryProvider) {
        this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    }

    @Override
    public Object get() {
        return new ObserveFavoritesUseCase(this.favoritesRepositoryProvider.get());
    }
}
