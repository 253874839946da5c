package app.home.remote;

import app.domain.mapper.ProductItemMapper;
import q0.b.c;
import u0.a.a;

/**
 * Builds a new FeaturedProductsDependencies on every get() call.
 */
public final class HandlerFactory implements c {
    public final a<ProductItemMapper> clientProvider;

    public final a<FeaturedProductsRestClient> dispatcherProvider;

    public HandlerFactory(a<FeaturedProductsRestClient> dispatcherProvider, a<ProductItemMapper> clientProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        // The rest client goes first and the product item mapper second, whatever order the fields
        // are declared in.
        return new FeaturedProductsDependencies(dispatcherProvider.get(), clientProvider.get());
    }
}
