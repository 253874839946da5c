/*
 * Builds a new ProductRepository on each get() call around the ProductItemsRepository fetched from
 * the injected provider, so whether repositories share that dependency depends on what the
 * provider returns.
 */
package app.feature.offer.adapter;

import dagger.internal.Factory;

import app.feature.offer.item.ProductItemsRepository;

public final class OfferAdapterFactory implements Factory {


    public final javax.inject.Provider<ProductItemsRepository> presenterProvider;

    public OfferAdapterFactory(javax.inject.Provider<ProductItemsRepository> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override public Object get() {
        return new ProductRepository(presenterProvider.get());
    }
}
