/*
 * Builds a new ShoppingListFetcher on each get() from whatever ListProductCache its provider
 * returns. Sharing of that cache depends on the provider's binding.
 */
package app.shopping.factories;

import app.shopping.ListProductCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListFetcherFactory implements Factory {
    public final Provider<ListProductCache> baseProvider;

    public ShoppingListFetcherFactory(Provider<ListProductCache> provider) {
        this.baseProvider = provider;
    }

    @Override
    public Object get() {
        return new ShoppingListFetcher(this.baseProvider.get());
    }
}
