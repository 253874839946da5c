/*
 * Hands out a fresh OrderSummaryLineMapper on each get() call; the nested holder keeps one shared
 * factory instance.
 */
package app.domain.mapper;

import dagger.internal.Factory;

public final class ItemAdapterFactory implements Factory {


    public static final class ItemAdapterFactoryHolder {
        public static final ItemAdapterFactory INSTANCE = new ItemAdapterFactory();
    }

    @Override public Object get() {
        return new OrderSummaryLineMapper();
    }
}
