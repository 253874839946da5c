/*
 * Dependency-free Dagger factory. Each get() returns a new ListDtoMapper, and InstanceHolder keeps
 * one shared factory instance.
 */
package app.shopping.api.service;

import dagger.internal.Factory;

public final class ListDtoMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final ListDtoMapperFactory INSTANCE = new ListDtoMapperFactory();
    }

    @Override
    public Object get() {
        return new ListDtoMapper();
    }
}
