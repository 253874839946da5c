/*
 * Creates a new HomeBannerDependencies on each get() call, passing the HomeBannerRestClient from
 * requestProvider and then the BannerImageDtoMappers from mapperProvider. Neither provider is
 * asked for a value until get() runs.
 */
package app.home.remote;

import app.home.mapper.BannerImageDtoMappers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceFactory implements Factory {
    public final Provider<HomeBannerRestClient> requestProvider;

    public final Provider<BannerImageDtoMappers> mapperProvider;

    public ServiceFactory(Provider<HomeBannerRestClient> requestProvider, Provider<BannerImageDtoMappers> mapperProvider) {
        this.requestProvider = requestProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public Object get() {
        return new HomeBannerDependencies(requestProvider.get(), mapperProvider.get());
    }
}
