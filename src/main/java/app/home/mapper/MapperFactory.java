package app.home.mapper;

import app.order.mapper.OrderInfoDtoMapper;
import q0.b.c;
import u0.a.a;

/**
 * Each get() call wraps the order info mapper in a new PlacedOrderSummaryListMapper.
 */
public final class MapperFactory implements c {
    public final a<OrderInfoDtoMapper> valueProvider;

    public MapperFactory(a<OrderInfoDtoMapper> valueProvider) {
        this.valueProvider = valueProvider;
    }

    @Override
    public Object get() {
        return new PlacedOrderSummaryListMapper(valueProvider.get());
    }
}
