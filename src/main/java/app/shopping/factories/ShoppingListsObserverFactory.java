/*
 * Dagger factory that resolves its ListProductCache provider on every get() and returns a new
 * ShoppingListsObserver wrapping that cache.
 */
package app.shopping.factories;

import app.shopping.ListProductCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListsObserverFactory implements Factory {
    public final Provider<ListProductCache> baseProvider;

    public ShoppingListsObserverFactory(Provider<ListProductCache> provider) {
        this.baseProvider = provider;
    }

    @Override
    public Object get() {
        return new ShoppingListsObserver(this.baseProvider.get());
    }
}
