package app.shopping.factories;

import app.basket.presenter.BasketPresenter2;
import app.shopping.ListProductCache;

import q0.b.c;

import u0.a.a;

/**
 * Every call creates a new use case but reads both providers each time; whether the cache and
 * presenter are shared depends on those providers.
 */
public final class AddShoppingListToBasketUseCaseFactory implements c {
    public final a<ListProductCache> baseProvider;
    public final a<BasketPresenter2> engineProvider;

    public AddShoppingListToBasketUseCaseFactory(a<ListProductCache> provider, a<BasketPresenter2> provider2) {
        this.baseProvider = provider;
        this.engineProvider = provider2;
    }

    @Override
    public Object get() {
        return new AddShoppingListToBasketUseCase(this.baseProvider.get(), this.engineProvider.get());
    }
}
