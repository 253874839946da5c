package app.home.usecase;

import app.home.data.HomeSlotRemoteMappers;
import q0.b.c;
import u0.a.a;

/**
 * Builds a SlotGetterUseCase. CallbackFactory builds the factory variant from the same input type.
 */
public final class EventFactory implements c {
    public final a<HomeSlotRemoteMappers> eventProvider;

    public EventFactory(a<HomeSlotRemoteMappers> eventProvider) {
        this.eventProvider = eventProvider;
    }

    @Override
    public Object get() {
        return new SlotGetterUseCase(eventProvider.get());
    }
}
