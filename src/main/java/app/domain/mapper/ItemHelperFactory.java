/*
 * Builds a new ProductMapperHolder on each get() call, wrapping the ProductItemMapper fetched from
 * the injected provider at that moment.
 */
package app.domain.mapper;

import dagger.internal.Factory;

public final class ItemHelperFactory implements Factory {


    public final javax.inject.Provider<ProductItemMapper> helperProvider;

    public ItemHelperFactory(javax.inject.Provider<ProductItemMapper> helperProvider) {
        this.helperProvider = helperProvider;
    }

    @Override public Object get() {
        return new ProductMapperHolder(helperProvider.get());
    }
}
