/*
 * Dagger factory that builds a ShoppingListDtoMapper from an image mapper and a ProductItemMapper,
 * resolving both on each get().
 */
package app.shopping.api.service;

import app.domain.mapper.ProductItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListDtoMapperFactory implements Factory {
    public final Provider<RepresentativeProductImageMapper> serviceProvider;
    public final Provider<ProductItemMapper> clientProvider;

    public ShoppingListDtoMapperFactory(Provider<RepresentativeProductImageMapper> provider,
                                        Provider<ProductItemMapper> provider2) {
        this.serviceProvider = provider;
        this.clientProvider = provider2;
    }

    @Override
    public Object get() {
        return new ShoppingListDtoMapper(this.serviceProvider.get(), this.clientProvider.get());
    }
}
