package app.analytics.events2;

import app.di.rx.SchedulerProvider;
import app.order.usecase.PlacedOrderUseCase;

/**
 * Creates a new OrderPageAttributeMapper per get. serviceProvider supplies the PlacedOrderUseCase,
 * loggerProvider the SchedulerProvider.
 */
public final class OrderServiceFactory implements q0.b.c {
    public final u0.a.a<PlacedOrderUseCase> serviceProvider;
    public final u0.a.a<SchedulerProvider> loggerProvider;

    public OrderServiceFactory(u0.a.a<PlacedOrderUseCase> serviceProvider, u0.a.a<SchedulerProvider> loggerProvider) {
        this.serviceProvider = serviceProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        PlacedOrderUseCase placedOrderUseCase = this.serviceProvider.get();
        SchedulerProvider schedulerProvider = this.loggerProvider.get();

        return new OrderPageAttributeMapper(placedOrderUseCase, schedulerProvider);
    }
}
