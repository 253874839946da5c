package app.home.remote;

import app.home.mapper.BannerImageDtoMappers;
import q0.b.c;
import u0.a.a;

/**
 * Builds a new HomeBannerDependencies on every get() call.
 */
public final class ServiceFactory implements c {
    public final a<HomeBannerRestClient> requestProvider;

    public final a<BannerImageDtoMappers> mapperProvider;

    public ServiceFactory(a<HomeBannerRestClient> requestProvider, a<BannerImageDtoMappers> mapperProvider) {
        this.requestProvider = requestProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public Object get() {
        // The rest client goes first and the banner image mappers second.
        return new HomeBannerDependencies(requestProvider.get(), mapperProvider.get());
    }
}
