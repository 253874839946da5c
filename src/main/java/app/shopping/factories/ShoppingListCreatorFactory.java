/*
 * Dagger factory that resolves the ListProductCache provider on each get() and passes it to a new
 * ShoppingListCreator, keeping no instance here.
 */
package app.shopping.factories;

import app.shopping.ListProductCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListCreatorFactory implements Factory {
    public final Provider<ListProductCache> baseProvider;

    public ShoppingListCreatorFactory(Provider<ListProductCache> provider) {
        this.baseProvider = provider;
    }

    @Override
    public Object get() {
        return new ShoppingListCreator(this.baseProvider.get());
    }
}
