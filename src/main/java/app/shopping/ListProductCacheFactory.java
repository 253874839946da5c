package app.shopping;

import app.shopping.api.ShoppingListApi;

import q0.b.c;

import u0.a.a;

/**
 * Builds a new ListProductCache around the shopping list API on each get() call.
 */
public final class ListProductCacheFactory implements c {
    public final a<ShoppingListApi> dependencyProvider;

    public ListProductCacheFactory(a<ShoppingListApi> provider) {
        this.dependencyProvider = provider;
    }

    @Override
    public Object get() {
        return new ListProductCache(this.dependencyProvider.get());
    }
}
