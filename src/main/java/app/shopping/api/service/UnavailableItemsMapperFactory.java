package app.shopping.api.service;

import app.factory.analytics.tracking.UnavailableItemDtoMapper;

import q0.b.c;

import u0.a.a;

/**
 * Each get() reads the item DTO mapper provider and wraps it in a new UnavailableItemsMapper.
 */
public final class UnavailableItemsMapperFactory implements c {
    public final a<UnavailableItemDtoMapper> httpProvider;

    public UnavailableItemsMapperFactory(a<UnavailableItemDtoMapper> provider) {
        this.httpProvider = provider;
    }

    @Override
    public Object get() {
        return new UnavailableItemsMapper(this.httpProvider.get());
    }
}
