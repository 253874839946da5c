/*
 * Dagger factory that hands the ListProductCache resolved on each get() to a newly constructed
 * ShoppingListsEventSource, caching nothing itself.
 */
package app.shopping.factories;

import app.shopping.ListProductCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListsEventSourceFactory implements Factory {
    public final Provider<ListProductCache> baseProvider;

    public ShoppingListsEventSourceFactory(Provider<ListProductCache> provider) {
        this.baseProvider = provider;
    }

    @Override
    public Object get() {
        return new ShoppingListsEventSource(this.baseProvider.get());
    }
}
