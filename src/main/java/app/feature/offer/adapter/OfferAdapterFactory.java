package app.feature.offer.adapter;

import q0.b.c;

import app.feature.offer.item.ProductItemsRepository;

public final class OfferAdapterFactory implements c {


    public final u0.a.a<ProductItemsRepository> presenterProvider;

    public OfferAdapterFactory(u0.a.a<ProductItemsRepository> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Each call builds a new ProductRepository around the supplied ProductItemsRepository.
     */
    @Override public Object get() {
        return new ProductRepository(presenterProvider.get());
    }
}
