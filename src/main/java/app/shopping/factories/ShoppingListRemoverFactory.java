package app.shopping.factories;

import app.shopping.ListProductCache;

import q0.b.c;

import u0.a.a;

/**
 * Each get() builds a new ShoppingListRemover over the instance the cache provider returns.
 */
public final class ShoppingListRemoverFactory implements c {
    public final a<ListProductCache> baseProvider;

    public ShoppingListRemoverFactory(a<ListProductCache> provider) {
        this.baseProvider = provider;
    }

    @Override
    public Object get() {
        return new ShoppingListRemover(this.baseProvider.get());
    }
}
