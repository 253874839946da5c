/*
 * Builds a new ProductDetailsRepositoryHolder on each get() call, taking the ProductRepository
 * from its single provider when get() runs rather than when the factory is built.
 */
package app.productdetails.basket;

import app.feature.offer.adapter.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionPresenterFactory implements Factory<ProductDetailsRepositoryHolder> {
    public final Provider<ProductRepository> modelProvider;

    public SectionPresenterFactory(Provider<ProductRepository> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public ProductDetailsRepositoryHolder get() {
        return new ProductDetailsRepositoryHolder(modelProvider.get());
    }
}
