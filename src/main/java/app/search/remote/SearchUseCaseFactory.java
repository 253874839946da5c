package app.search.remote;

import app.catalogue.dto.ScreenSizeResolver;
import app.search.banner.mapping.BannerMapperHolder;

import q0.b.c;

/**
 * Builds a new SearchDependencies per call. The field names do not follow their types:
 * serviceProvider holds the ScreenSizeResolver and requestMapperProvider the BannerMapperHolder.
 */
public final class SearchUseCaseFactory implements c<SearchDependencies> {
    private final u0.a.a<SearchService> dataProvider;
    private final u0.a.a<BannerMapperHolder> requestMapperProvider;
    private final u0.a.a<ScreenSizeResolver> serviceProvider;

    public SearchUseCaseFactory(u0.a.a<SearchService> provider, u0.a.a<BannerMapperHolder> provider2, u0.a.a<ScreenSizeResolver> provider3) {
        this.dataProvider = provider;
        this.requestMapperProvider = provider2;
        this.serviceProvider = provider3;
    }

    public SearchDependencies get() {
        return new SearchDependencies(dataProvider.get(), requestMapperProvider.get(), serviceProvider.get());
    }
}
