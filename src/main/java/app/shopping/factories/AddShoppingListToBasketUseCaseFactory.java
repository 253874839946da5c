/*
 * Dagger factory that builds an AddShoppingListToBasketUseCase from the list product cache and a
 * BasketPresenter2.
 */
package app.shopping.factories;

import app.basket.presenter.BasketPresenter2;
import app.shopping.ListProductCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddShoppingListToBasketUseCaseFactory implements Factory {
    public final Provider<ListProductCache> baseProvider;
    public final Provider<BasketPresenter2> engineProvider;

    public AddShoppingListToBasketUseCaseFactory(Provider<ListProductCache> provider, Provider<BasketPresenter2> provider2) {
        this.baseProvider = provider;
        this.engineProvider = provider2;
    }

    @Override
    public Object get() {
        // Each call resolves both providers and creates a new use case. Whether separate use cases
        // share one cache depends on how the cache provider is bound.
        return new AddShoppingListToBasketUseCase(this.baseProvider.get(), this.engineProvider.get());
    }
}
