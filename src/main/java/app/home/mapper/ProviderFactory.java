/*
 * Creates a new DtoMapperBase on every get() call; SingletonHolder creates one shared factory on
 * first access.
 */
package app.home.mapper;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory {
    @Override
    public Object get() {
        return new DtoMapperBase();
    }

    public static final class SingletonHolder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }
}
