package app.domain.mapper;

import q0.b.c;

public final class ItemMapperFactory implements c {


    /**
     * This instance is shared; get() still builds a new BannerMapperStub each call.
     */
    public static final class ItemMapperFactoryHolder {
        public static final ItemMapperFactory INSTANCE = new ItemMapperFactory();
    }

    @Override public Object get() {
        return new BannerMapperStub();
    }
}
