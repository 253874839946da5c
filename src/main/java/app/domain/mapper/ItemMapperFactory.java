/*
 * Hands out a fresh BannerMapperStub on each get() call; the nested holder keeps one shared
 * factory instance.
 */
package app.domain.mapper;

import dagger.internal.Factory;

public final class ItemMapperFactory implements Factory {


    public static final class ItemMapperFactoryHolder {
        public static final ItemMapperFactory INSTANCE = new ItemMapperFactory();
    }

    @Override public Object get() {
        return new BannerMapperStub();
    }
}
