package app.domain.mapper;

import q0.b.c;

public final class ItemStoreFactory implements c {


    /**
     * This instance is shared; get() still builds a new ProductMapperStub each call.
     */
    public static final class ItemStoreFactoryHolder {
        public static final ItemStoreFactory INSTANCE = new ItemStoreFactory();
    }

    @Override public Object get() {
        return new ProductMapperStub();
    }
}
