/*
 * Each get() resolves the ListProductCache provider and builds a new ShoppingListRemover on it.
 * The factory itself holds no remover between calls.
 */
package app.shopping.factories;

import app.shopping.ListProductCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListRemoverFactory implements Factory {
    public final Provider<ListProductCache> baseProvider;

    public ShoppingListRemoverFactory(Provider<ListProductCache> provider) {
        this.baseProvider = provider;
    }

    @Override
    public Object get() {
        return new ShoppingListRemover(this.baseProvider.get());
    }
}
