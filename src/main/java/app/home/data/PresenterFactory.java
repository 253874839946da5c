package app.home.data;

import app.booking.slot.availability.rest.SlotApi;
import app.home.mapper.DtoMapperBase;
import app.slots.unavailable.SlotsFormatter;
import q0.b.c;
import u0.a.a;

/**
 * Builds HomeSlotRemoteMappers. The field names do not describe the types they hold.
 */
public final class PresenterFactory implements c {
    public final a<DtoMapperBase> routerProvider;

    public final a<SlotsFormatter> gatewayProvider;

    public final a<SlotApi> interactorProvider;

    public PresenterFactory(a<SlotApi> interactorProvider, a<DtoMapperBase> routerProvider, a<SlotsFormatter> gatewayProvider) {
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.gatewayProvider = gatewayProvider;
    }

    @Override
    public Object get() {
        // The order is slot api, DTO mapper, then slots formatter, matching the constructor's
        // parameters.
        return new HomeSlotRemoteMappers(interactorProvider.get(), routerProvider.get(), gatewayProvider.get());
    }
}
