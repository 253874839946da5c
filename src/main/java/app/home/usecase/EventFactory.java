/*
 * Creates a new SlotGetterUseCase on each get() call from the HomeSlotRemoteMappers resolved by
 * eventProvider, the same input type that CallbackFactory uses.
 */
package app.home.usecase;

import app.home.data.HomeSlotRemoteMappers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventFactory implements Factory {
    public final Provider<HomeSlotRemoteMappers> eventProvider;

    public EventFactory(Provider<HomeSlotRemoteMappers> eventProvider) {
        this.eventProvider = eventProvider;
    }

    @Override
    public Object get() {
        return new SlotGetterUseCase(eventProvider.get());
    }
}
