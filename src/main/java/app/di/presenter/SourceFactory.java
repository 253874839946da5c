package app.di.presenter;

import app.feature.offer.adapter.ProductRepository;

/**
 * Builds a new ProductRepositoryHolder around the current repository on every get() call.
 */
public final class SourceFactory implements q0.b.c {
    public final u0.a.a<ProductRepository> sourceProvider;

    public SourceFactory(u0.a.a<ProductRepository> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        return new ProductRepositoryHolder((ProductRepository) this.sourceProvider.get());
    }
}
