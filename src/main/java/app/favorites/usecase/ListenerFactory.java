/*
 * Hands out a GetFavoritesUseCase built on the FavoritesRepository that its provider returns. A
 * new use case is created for every call to get.
 */
package app.favorites.usecase;

import app.favorites.repository.FavoritesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListenerFactory implements Factory {
    public final Provider<FavoritesRepository> favoritesRepositoryProvider;

    public ListenerFactory(Provider<FavoritesRepository> favoritesRepositoryProvider) {
        this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    }

    @Override
    public Object get() {
        return new GetFavoritesUseCase(this.favoritesRepositoryProvider.get());
    }
}
