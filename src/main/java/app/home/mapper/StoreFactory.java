/*
 * Creates a new SafeAreaDtoMapper on every get() call; SingletonHolder creates one shared factory
 * on first access.
 */
package app.home.mapper;

import dagger.internal.Factory;

public final class StoreFactory implements Factory {
    @Override
    public Object get() {
        return new SafeAreaDtoMapper();
    }

    public static final class SingletonHolder {
        public static final StoreFactory INSTANCE = new StoreFactory();
    }
}
