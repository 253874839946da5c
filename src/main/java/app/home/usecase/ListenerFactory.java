package app.home.usecase;

import order.details.repository.OrderDetailsRepository;
import q0.b.c;
import u0.a.a;

/**
 * Each get() call builds a new OrderUseCase over the order details repository.
 */
public final class ListenerFactory implements c {
    public final a<OrderDetailsRepository> listenerProvider;

    public ListenerFactory(a<OrderDetailsRepository> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    @Override
    public Object get() {
        return new OrderUseCase(listenerProvider.get());
    }
}
