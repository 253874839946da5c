/*
 * Creates a FavoritesNetworkDataSource from a REST client and a category-products mapper, both
 * resolved through providers only when get is invoked.
 */
package app.favorites.network;

import app.browse.dto.mapper.CategoryProductsMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RequestFactory implements Factory {
    public final Provider<FavoritesRestClient> restClientProvider;
    public final Provider<CategoryProductsMapper> listResultMapperProvider;

    public RequestFactory(Provider<FavoritesRestClient> restClientProvider, Provider<CategoryProductsMapper> listResultMapperProvider) {
        this.restClientProvider = restClientProvider;
        this.listResultMapperProvider = listResultMapperProvider;
    }

    @Override
    public Object get() {
        // The client comes first and the mapper second, matching the data source constructor, and
        // each call yields a new data source.
        return new FavoritesNetworkDataSource(this.restClientProvider.get(), this.listResultMapperProvider.get());
    }
}
