/*
 * Dagger factory that resolves an UnavailableItemDtoMapper and wraps it in a new
 * UnavailableItemsMapper on every get() call.
 */
package app.shopping.api.service;

import app.factory.analytics.tracking.UnavailableItemDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnavailableItemsMapperFactory implements Factory {
    public final Provider<UnavailableItemDtoMapper> httpProvider;

    public UnavailableItemsMapperFactory(Provider<UnavailableItemDtoMapper> provider) {
        this.httpProvider = provider;
    }

    @Override
    public Object get() {
        return new UnavailableItemsMapper(this.httpProvider.get());
    }
}
