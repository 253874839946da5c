/*
 * Creates a new OrderUseCase on each get() call, handing it the OrderDetailsRepository obtained
 * from listenerProvider only when get() runs.
 */
package app.home.usecase;

import order.details.repository.OrderDetailsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListenerFactory implements Factory {
    public final Provider<OrderDetailsRepository> listenerProvider;

    public ListenerFactory(Provider<OrderDetailsRepository> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    @Override
    public Object get() {
        return new OrderUseCase(listenerProvider.get());
    }
}
