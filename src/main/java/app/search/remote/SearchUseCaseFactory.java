/*
 * Dagger factory that assembles a new SearchDependencies on each get call from three providers: a
 * SearchService, a BannerMapperHolder and a ScreenSizeResolver.
 */
package app.search.remote;

import app.catalogue.dto.ScreenSizeResolver;
import app.search.banner.mapping.BannerMapperHolder;

import dagger.internal.Factory;

public final class SearchUseCaseFactory implements Factory<SearchDependencies> {
    private final javax.inject.Provider<SearchService> dataProvider;
    private final javax.inject.Provider<BannerMapperHolder> requestMapperProvider;
    private final javax.inject.Provider<ScreenSizeResolver> serviceProvider;

    public SearchUseCaseFactory(javax.inject.Provider<SearchService> provider, javax.inject.Provider<BannerMapperHolder> provider2, javax.inject.Provider<ScreenSizeResolver> provider3) {
        this.dataProvider = provider;
        this.requestMapperProvider = provider2;
        this.serviceProvider = provider3;
    }

    public SearchDependencies get() {
        // Arguments follow the constructor's order: dataProvider supplies the SearchService first
        // and serviceProvider the ScreenSizeResolver last.
        return new SearchDependencies(dataProvider.get(), requestMapperProvider.get(), serviceProvider.get());
    }
}
