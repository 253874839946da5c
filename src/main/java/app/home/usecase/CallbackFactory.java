/*
 * Creates a new SlotGetterUseCaseFactory on each get() call, wrapping the HomeSlotRemoteMappers
 * resolved from callbackProvider; EventFactory builds a SlotGetterUseCase from the same type.
 */
package app.home.usecase;

import app.home.data.HomeSlotRemoteMappers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallbackFactory implements Factory {
    public final Provider<HomeSlotRemoteMappers> callbackProvider;

    public CallbackFactory(Provider<HomeSlotRemoteMappers> callbackProvider) {
        this.callbackProvider = callbackProvider;
    }

    @Override
    public Object get() {
        return new SlotGetterUseCaseFactory(callbackProvider.get());
    }
}
