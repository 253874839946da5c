package app.shopping.api.service;

import app.domain.mapper.DomainProductItemMapper;

import q0.b.c;

import u0.a.a;

/**
 * Each get() builds a new ShoppingListDtoMapper from the current image mapper and domain item
 * mapper.
 */
public final class ShoppingListDtoMapperFactory implements c {
    public final a<RepresentativeProductImageMapper> serviceProvider;
    public final a<DomainProductItemMapper> clientProvider;

    public ShoppingListDtoMapperFactory(a<RepresentativeProductImageMapper> provider,
                                        a<DomainProductItemMapper> provider2) {
        this.serviceProvider = provider;
        this.clientProvider = provider2;
    }

    @Override
    public Object get() {
        return new ShoppingListDtoMapper(this.serviceProvider.get(), this.clientProvider.get());
    }
}
