package app.shopping.api.service;

import q0.b.c;

public final class ListDtoMapperFactory implements c {

    /**
     * INSTANCE is created only when the holder class is first accessed.
     */
    public static final class InstanceHolder {
        public static final ListDtoMapperFactory INSTANCE = new ListDtoMapperFactory();
    }

    @Override
    public Object get() {
        return new ListDtoMapper();
    }
}
