/*
 * Hands out a fresh BannerMapper on each get() call; the nested holder keeps one shared factory.
 */
package app.domain.mapper;

import dagger.internal.Factory;

public final class ItemCacheFactory implements Factory {


    public static final class ItemCacheFactoryHolder {
        public static final ItemCacheFactory INSTANCE = new ItemCacheFactory();
    }

    @Override public Object get() {
        return new BannerMapper();
    }
}
