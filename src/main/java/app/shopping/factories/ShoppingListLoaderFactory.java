package app.shopping.factories;

import app.shopping.ListProductCache;

import q0.b.c;

import u0.a.a;

/**
 * Each get() builds a new ShoppingListLoader over the instance the cache provider returns.
 */
public final class ShoppingListLoaderFactory implements c {
    public final a<ListProductCache> baseProvider;

    public ShoppingListLoaderFactory(a<ListProductCache> provider) {
        this.baseProvider = provider;
    }

    @Override
    public Object get() {
        return new ShoppingListLoader(this.baseProvider.get());
    }
}
