package app.domain.mapper;

import q0.b.c;

public final class ItemMetaFactory implements c {


    /**
     * This instance is shared; get() still builds a new MapperBase each call.
     */
    public static final class ItemMetaFactoryHolder {
        public static final ItemMetaFactory INSTANCE = new ItemMetaFactory();
    }

    @Override public Object get() {
        return new MapperBase();
    }


}
