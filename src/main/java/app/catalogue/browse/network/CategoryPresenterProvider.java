/*
 * Dagger factory that assembles a CatalogueBrowseDataSource from three dependencies: the browse
 * REST client, the CategoryProductsMapper that CategoryModelProvider builds, and a
 * ScreenSizeResolver. Each get() call resolves all three providers in constructor-argument order
 * and returns a new data source, and nothing here caches the result between calls.
 */
package app.catalogue.browse.network;

import app.browse.dto.mapper.CategoryProductsMapper;
import app.catalogue.dto.ScreenSizeResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryPresenterProvider implements Factory {
    public final Provider<CatalogueBrowseRestClient> restClientProvider;
    public final Provider<CategoryProductsMapper> categoryProductsMapperProvider;
    public final Provider<ScreenSizeResolver> screenSizeResolverProvider;

    public CategoryPresenterProvider(Provider<CatalogueBrowseRestClient> provider, Provider<CategoryProductsMapper> provider2, Provider<ScreenSizeResolver> provider3) {
        this.restClientProvider = provider;
        this.categoryProductsMapperProvider = provider2;
        this.screenSizeResolverProvider = provider3;
    }

    @Override
    public Object get() {
        CatalogueBrowseRestClient restClient = restClientProvider.get();
        CategoryProductsMapper categoryProductsMapper = categoryProductsMapperProvider.get();
        ScreenSizeResolver screenSizeResolver = screenSizeResolverProvider.get();
        return new CatalogueBrowseDataSource(restClient, categoryProductsMapper, screenSizeResolver);
    }
}
