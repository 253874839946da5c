package app.feature.offer.item;

import q0.b.c;

import app.domain.mapper.ProductItemMapper;
import app.domain.mapper.ProductMapperHolder;

/**
 * Builds a new ProductItemsRepository on each call. It passes the service, the mapper holder and
 * the item mapper in constructor order.
 */
public final class OfferItemPresenterFactory implements c {


    public final u0.a.a<ProductService> entryProvider;
    public final u0.a.a<ProductMapperHolder> itemProvider;
    public final u0.a.a<ProductItemMapper> helperProvider;

    public OfferItemPresenterFactory(u0.a.a<ProductService> entryProvider,
            u0.a.a<ProductMapperHolder> itemProvider,
            u0.a.a<ProductItemMapper> helperProvider) {
        this.entryProvider = entryProvider;
        this.itemProvider = itemProvider;
        this.helperProvider = helperProvider;
    }

    @Override public Object get() {
        return new ProductItemsRepository(entryProvider.get(),
                itemProvider.get(),
                helperProvider.get());
    }
}
