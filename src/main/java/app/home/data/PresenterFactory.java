/*
 * Creates a new HomeSlotRemoteMappers on each get() call from a SlotApi, a DtoMapperBase and a
 * SlotsFormatter, in that order. The constructor takes the SlotApi provider first even though its
 * field is declared last, and no provider is resolved before get().
 */
package app.home.data;

import app.booking.slot.availability.rest.SlotApi;
import app.home.mapper.DtoMapperBase;
import app.slots.unavailable.SlotsFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory {
    public final Provider<DtoMapperBase> routerProvider;

    public final Provider<SlotsFormatter> gatewayProvider;

    public final Provider<SlotApi> interactorProvider;

    public PresenterFactory(Provider<SlotApi> interactorProvider, Provider<DtoMapperBase> routerProvider, Provider<SlotsFormatter> gatewayProvider) {
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.gatewayProvider = gatewayProvider;
    }

    @Override
    public Object get() {
        return new HomeSlotRemoteMappers(interactorProvider.get(), routerProvider.get(), gatewayProvider.get());
    }
}
