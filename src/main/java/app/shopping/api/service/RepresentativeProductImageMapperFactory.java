/*
 * Dependency-free Dagger factory returning a new RepresentativeProductImageMapper per get(). The
 * nested holder class defers creating its shared factory until first referenced.
 */
package app.shopping.api.service;

import dagger.internal.Factory;

public final class RepresentativeProductImageMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final RepresentativeProductImageMapperFactory INSTANCE = new RepresentativeProductImageMapperFactory();
    }

    @Override
    public Object get() {
        return new RepresentativeProductImageMapper();
    }
}
