/*
 * Yields a FavoritesUseCase that wraps the FavoritesRepository from its provider. It is resolved
 * and constructed anew each time get is invoked.
 */
package app.favorites.usecase;

import app.favorites.repository.FavoritesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReceiverFactory implements Factory {
    public final Provider<FavoritesRepository> favoritesRepositoryProvider;

    public ReceiverFactory(Provider<FavoritesRepository> favoritesRepositoryProvider) {
        this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    }

    @Override
    public Object get() {
        return new FavoritesUseCase(this.favoritesRepositoryProvider.get());
    }
}
