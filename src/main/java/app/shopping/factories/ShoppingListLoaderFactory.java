/*
 * Dagger factory creating a fresh ShoppingListLoader per get(), backed by the ListProductCache its
 * single provider resolves at that moment.
 */
package app.shopping.factories;

import app.shopping.ListProductCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListLoaderFactory implements Factory {
    public final Provider<ListProductCache> baseProvider;

    public ShoppingListLoaderFactory(Provider<ListProductCache> provider) {
        this.baseProvider = provider;
    }

    @Override
    public Object get() {
        return new ShoppingListLoader(this.baseProvider.get());
    }
}
