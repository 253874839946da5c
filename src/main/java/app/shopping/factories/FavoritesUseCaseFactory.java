package app.shopping.factories;

import app.favorites.repository.FavoritesRepository;

import q0.b.c;

import u0.a.a;

/**
 * Each get() builds a new FavoritesUseCase over the repository the provider returns.
 */
public final class FavoritesUseCaseFactory implements c {
    public final a<FavoritesRepository> clientProvider;

    public FavoritesUseCaseFactory(a<FavoritesRepository> provider) {
        this.clientProvider = provider;
    }

    @Override
    public Object get() {
        return new FavoritesUseCase(this.clientProvider.get());
    }
}
