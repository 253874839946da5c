/*
 * Dagger factory that resolves the ShoppingListApi provider on each get() and builds a new
 * ListProductCache from it, keeping no instance itself.
 */
package app.shopping;

import app.shopping.api.ShoppingListApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListProductCacheFactory implements Factory {
    public final Provider<ShoppingListApi> dependencyProvider;

    public ListProductCacheFactory(Provider<ShoppingListApi> provider) {
        this.dependencyProvider = provider;
    }

    @Override
    public Object get() {
        return new ListProductCache(this.dependencyProvider.get());
    }
}
