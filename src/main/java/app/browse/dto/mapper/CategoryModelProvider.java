/*
 * Dagger factory that, on each get(), pulls a ProductMapperStub and a BannerMapper from its
 * providers and constructs a fresh CategoryProductsMapper with them. The providers are fixed at
 * construction and are looked up only when get() runs.
 */
package app.browse.dto.mapper;

import app.domain.mapper.BannerMapper;
import app.domain.mapper.ProductMapperStub;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryModelProvider implements Factory {

    public final Provider<ProductMapperStub> productMapperStubProvider;
    public final Provider<BannerMapper> bannerMapperProvider;

    public CategoryModelProvider(Provider<ProductMapperStub> provider, Provider<BannerMapper> provider2) {
            productMapperStubProvider = provider;
            bannerMapperProvider = provider2;
        }

    @Override
    public Object get() {
        ProductMapperStub productMapperStub = productMapperStubProvider.get();
        BannerMapper bannerMapper = bannerMapperProvider.get();
        return new CategoryProductsMapper(productMapperStub, bannerMapper);
    }
}
