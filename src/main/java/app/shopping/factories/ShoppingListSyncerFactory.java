/*
 * Each get() resolves the ListProductCache provider and builds a new ShoppingListSyncer on it. The
 * factory itself holds no syncer between calls.
 */
package app.shopping.factories;

import app.shopping.ListProductCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListSyncerFactory implements Factory {
    public final Provider<ListProductCache> baseProvider;

    public ShoppingListSyncerFactory(Provider<ListProductCache> provider) {
        this.baseProvider = provider;
    }

    @Override
    public Object get() {
        return new ShoppingListSyncer(this.baseProvider.get());
    }
}
