package app.domain.mapper;

import q0.b.c;

public final class ItemHelperFactory implements c {


    public final u0.a.a<ProductItemMapper> helperProvider;

    public ItemHelperFactory(u0.a.a<ProductItemMapper> helperProvider) {
        this.helperProvider = helperProvider;
    }

    /**
     * Each call wraps the supplied ProductItemMapper in a new ProductMapperHolder.
     */
    @Override public Object get() {
        return new ProductMapperHolder(helperProvider.get());
    }
}
