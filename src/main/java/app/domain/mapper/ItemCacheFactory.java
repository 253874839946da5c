package app.domain.mapper;

import q0.b.c;

public final class ItemCacheFactory implements c {


    /**
     * This instance is shared; get() still builds a new BannerMapper each call.
     */
    public static final class ItemCacheFactoryHolder {
        public static final ItemCacheFactory INSTANCE = new ItemCacheFactory();
    }

    @Override public Object get() {
        return new BannerMapper();
    }
}
