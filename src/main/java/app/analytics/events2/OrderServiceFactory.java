/*
 * Builds a new OrderPageAttributeMapper on each get() call from a PlacedOrderUseCase and a
 * SchedulerProvider. Both are taken from their providers at call time.
 */
package app.analytics.events2;

import app.di.rx.SchedulerProvider;
import app.order.usecase.PlacedOrderUseCase;

public final class OrderServiceFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<PlacedOrderUseCase> serviceProvider;
    public final javax.inject.Provider<SchedulerProvider> loggerProvider;

    public OrderServiceFactory(javax.inject.Provider<PlacedOrderUseCase> serviceProvider, javax.inject.Provider<SchedulerProvider> loggerProvider) {
        this.serviceProvider = serviceProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        PlacedOrderUseCase placedOrderUseCase = this.serviceProvider.get();
        SchedulerProvider schedulerProvider = this.loggerProvider.get();

        // The arguments keep the order in which they were fetched: use case first, then
        // schedulers.
        return new OrderPageAttributeMapper(placedOrderUseCase, schedulerProvider);
    }
}
