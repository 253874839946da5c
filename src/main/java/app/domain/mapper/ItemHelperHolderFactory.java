/*
 * Hands out a fresh ProductItemMapper on each get() call; the nested holder keeps one shared
 * factory instance.
 */
package app.domain.mapper;

import dagger.internal.Factory;

public final class ItemHelperHolderFactory implements Factory {


    public static final class ItemHelperHolderFactoryHolder {
        public static final ItemHelperHolderFactory INSTANCE = new ItemHelperHolderFactory();
    }

    @Override public Object get() {
        return new ProductItemMapper();
    }
}
