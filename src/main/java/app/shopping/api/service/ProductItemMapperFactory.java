/*
 * Dependency-free Dagger factory. get() makes a new ProductItemMapper on every call, while
 * InstanceHolder lazily creates the single factory instance on first access.
 */
package app.shopping.api.service;

import dagger.internal.Factory;

public final class ProductItemMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final ProductItemMapperFactory INSTANCE = new ProductItemMapperFactory();
    }

    @Override
    public Object get() {
        return new ProductItemMapper();
    }
}
