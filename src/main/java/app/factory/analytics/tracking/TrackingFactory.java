/*
 * Builds a fresh UnavailableItemDtoMapper on every get call. The ProductItemMapper provider is
 * resolved only when get runs, not when the factory is constructed.
 */
package app.factory.analytics.tracking;

import app.domain.mapper.ProductItemMapper;

import app.factory.module.Factory;

import javax.inject.Provider;

public final class TrackingFactory implements Factory {
    public final Provider<ProductItemMapper> trackingEvents;

    public TrackingFactory(Provider<ProductItemMapper> trackingEvents) {
        this.trackingEvents = trackingEvents;
    }

    @Override
    public Object get() {
        return new UnavailableItemDtoMapper(this.trackingEvents.get());
    }
}
