package app.shopping.api.service;

import q0.b.c;

public final class ProductItemMapperFactory implements c {

    /**
     * INSTANCE is created only when the holder class is first accessed.
     */
    public static final class InstanceHolder {
        public static final ProductItemMapperFactory INSTANCE = new ProductItemMapperFactory();
    }

    @Override
    public Object get() {
        return new ProductItemMapper();
    }
}
