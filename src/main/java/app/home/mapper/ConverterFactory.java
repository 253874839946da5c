package app.home.mapper;

import app.domain.mapper.MapperBase;
import q0.b.c;
import u0.a.a;

/**
 * Builds BannerImageDtoMappers from the general mapper first and the safe-area mapper second.
 */
public final class ConverterFactory implements c {
    public final a<SafeAreaDtoMapper> targetProvider;

    public final a<MapperBase> sourceProvider;

    public ConverterFactory(a<MapperBase> sourceProvider, a<SafeAreaDtoMapper> targetProvider) {
        this.sourceProvider = sourceProvider;
        this.targetProvider = targetProvider;
    }

    @Override
    public Object get() {
        return new BannerImageDtoMappers(sourceProvider.get(), targetProvider.get());
    }
}
