/*
 * Hands out a fresh MapperBase on each get() call; the nested holder keeps one shared factory.
 */
package app.domain.mapper;

import dagger.internal.Factory;

public final class ItemMetaFactory implements Factory {


    public static final class ItemMetaFactoryHolder {
        public static final ItemMetaFactory INSTANCE = new ItemMetaFactory();
    }

    @Override public Object get() {
        return new MapperBase();
    }


}
