package app.home.usecase;

import app.home.data.HomeSlotRemoteMappers;
import q0.b.c;
import u0.a.a;

/**
 * Builds a SlotGetterUseCaseFactory, not a SlotGetterUseCase. EventFactory builds the latter from
 * the same input type.
 */
public final class CallbackFactory implements c {
    public final a<HomeSlotRemoteMappers> callbackProvider;

    public CallbackFactory(a<HomeSlotRemoteMappers> callbackProvider) {
        this.callbackProvider = callbackProvider;
    }

    @Override
    public Object get() {
        return new SlotGetterUseCaseFactory(callbackProvider.get());
    }
}
