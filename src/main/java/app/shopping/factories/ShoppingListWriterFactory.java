/*
 * Dagger factory that hands the ListProductCache resolved on each get() to a newly constructed
 * ShoppingListWriter, caching nothing itself.
 */
package app.shopping.factories;

import app.shopping.ListProductCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListWriterFactory implements Factory {
    public final Provider<ListProductCache> baseProvider;

    public ShoppingListWriterFactory(Provider<ListProductCache> provider) {
        this.baseProvider = provider;
    }

    @Override
    public Object get() {
        return new ShoppingListWriter(this.baseProvider.get());
    }
}
