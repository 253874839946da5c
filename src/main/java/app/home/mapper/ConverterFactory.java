/*
 * Creates a new BannerImageDtoMappers on each get() call. The MapperBase from sourceProvider goes
 * first and the SafeAreaDtoMapper from targetProvider second, matching this constructor's
 * parameter order.
 */
package app.home.mapper;

import app.domain.mapper.MapperBase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConverterFactory implements Factory {
    public final Provider<SafeAreaDtoMapper> targetProvider;

    public final Provider<MapperBase> sourceProvider;

    public ConverterFactory(Provider<MapperBase> sourceProvider, Provider<SafeAreaDtoMapper> targetProvider) {
        this.sourceProvider = sourceProvider;
        this.targetProvider = targetProvider;
    }

    @Override
    public Object get() {
        return new BannerImageDtoMappers(sourceProvider.get(), targetProvider.get());
    }
}
