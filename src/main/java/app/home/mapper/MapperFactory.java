/*
 * Creates a new PlacedOrderSummaryListMapper on each get() call, handing it the OrderInfoDtoMapper
 * resolved from its only provider.
 */
package app.home.mapper;

import app.order.mapper.OrderInfoDtoMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MapperFactory implements Factory {
    public final Provider<OrderInfoDtoMapper> valueProvider;

    public MapperFactory(Provider<OrderInfoDtoMapper> valueProvider) {
        this.valueProvider = valueProvider;
    }

    @Override
    public Object get() {
        return new PlacedOrderSummaryListMapper(valueProvider.get());
    }
}
