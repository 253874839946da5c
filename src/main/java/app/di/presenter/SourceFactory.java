/*
 * Dagger factory whose get() wraps whatever ProductRepository its provider yields in a new
 * ProductRepositoryHolder, keeping nothing between calls.
 */
package app.di.presenter;

import app.feature.offer.adapter.ProductRepository;

public final class SourceFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ProductRepository> sourceProvider;

    public SourceFactory(javax.inject.Provider<ProductRepository> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        return new ProductRepositoryHolder(this.sourceProvider.get());
    }
}
