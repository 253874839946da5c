package app.shopping.factories;

import app.shopping.ListProductCache;

import q0.b.c;

import u0.a.a;

/**
 * Each get() builds a new ShoppingListSyncer over the instance the cache provider returns.
 */
public final class ShoppingListSyncerFactory implements c {
    public final a<ListProductCache> baseProvider;

    public ShoppingListSyncerFactory(a<ListProductCache> provider) {
        this.baseProvider = provider;
    }

    @Override
    public Object get() {
        return new ShoppingListSyncer(this.baseProvider.get());
    }
}
