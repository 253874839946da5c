/*
 * Creates a new FeaturedProductsDependencies on each get() call from the
 * FeaturedProductsRestClient supplied by dispatcherProvider and the ProductItemMapper supplied by
 * clientProvider, in that order. Both providers are resolved only inside get().
 */
package app.home.remote;

import app.domain.mapper.ProductItemMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HandlerFactory implements Factory {
    public final Provider<ProductItemMapper> clientProvider;

    public final Provider<FeaturedProductsRestClient> dispatcherProvider;

    public HandlerFactory(Provider<FeaturedProductsRestClient> dispatcherProvider, Provider<ProductItemMapper> clientProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        return new FeaturedProductsDependencies(dispatcherProvider.get(), clientProvider.get());
    }
}
