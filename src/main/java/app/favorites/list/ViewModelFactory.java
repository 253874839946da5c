/*
 * Supplies a FavoritesSource that wraps a FavoritesRepository. The repository is fetched from its
 * provider on every get call, so whether sources share it depends on how that provider is scoped.
 */
package app.favorites.list;

import app.favorites.repository.FavoritesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelFactory implements Factory {
    public final Provider<FavoritesRepository> favoritesRepositoryProvider;

    public ViewModelFactory(Provider<FavoritesRepository> favoritesRepositoryProvider) {
        this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    }

    @Override
    public Object get() {
        return new FavoritesSource(this.favoritesRepositoryProvider.get());
    }
}
