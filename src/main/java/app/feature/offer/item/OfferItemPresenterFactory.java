/*
 * Creates a ProductItemsRepository from a ProductService, a ProductMapperHolder and a
 * ProductItemMapper, each fetched from its provider only when get() runs; nothing is cached here.
 */
package app.feature.offer.item;

import dagger.internal.Factory;

import app.domain.mapper.ProductItemMapper;
import app.domain.mapper.ProductMapperHolder;

public final class OfferItemPresenterFactory implements Factory {


    public final javax.inject.Provider<ProductService> entryProvider;
    public final javax.inject.Provider<ProductMapperHolder> itemProvider;
    public final javax.inject.Provider<ProductItemMapper> helperProvider;

    public OfferItemPresenterFactory(javax.inject.Provider<ProductService> entryProvider,
            javax.inject.Provider<ProductMapperHolder> itemProvider,
            javax.inject.Provider<ProductItemMapper> helperProvider) {
        this.entryProvider = entryProvider;
        this.itemProvider = itemProvider;
        this.helperProvider = helperProvider;
    }

    /**
     * Arguments go by position: service first, then the mapper holder, then the item mapper. Every
     * call produces a separate repository.
     */
    @Override public Object get() {
        return new ProductItemsRepository(entryProvider.get(),
                itemProvider.get(),
                helperProvider.get());
    }
}
