/*
 * Hands out a fresh ProductMapperStub on each get() call; the nested holder keeps one shared
 * factory instance.
 */
package app.domain.mapper;

import dagger.internal.Factory;

public final class ItemStoreFactory implements Factory {


    public static final class ItemStoreFactoryHolder {
        public static final ItemStoreFactory INSTANCE = new ItemStoreFactory();
    }

    @Override public Object get() {
        return new ProductMapperStub();
    }
}
