/*
 * Constructs a ProductFavoriteUpdater around the FavoritesRepository that the stored provider
 * resolves on each get call.
 */
package app.favorites.usecase;

import app.favorites.repository.FavoritesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ObserverFactory implements Factory {
    public final Provider<FavoritesRepository> favoritesRepositoryProvider;

    public ObserverFactory(Provider<FavoritesRepository> favoritesRepositoryProvider) {
        this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    }

    @Override
    public Object get() {
        return new ProductFavoriteUpdater(this.favoritesRepositoryProvider.get());
    }
}
