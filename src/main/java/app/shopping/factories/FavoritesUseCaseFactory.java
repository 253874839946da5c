/*
 * Dagger factory that resolves the FavoritesRepository provider on each get() and returns a new
 * FavoritesUseCase built on it.
 */
package app.shopping.factories;

import app.favorites.repository.FavoritesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesUseCaseFactory implements Factory {
    public final Provider<FavoritesRepository> clientProvider;

    public FavoritesUseCaseFactory(Provider<FavoritesRepository> provider) {
        this.clientProvider = provider;
    }

    @Override
    public Object get() {
        return new FavoritesUseCase(this.clientProvider.get());
    }
}
