/*
 * Supplies BookingSlotSource instances to the dependency graph. On each get call it asks each of
 * its three providers for one value and passes the three results to a new BookingSlotSource.
 */
package app.booking.slot.availability;

import app.booking.slot.availability.rest.SlotApi;
import app.slots.unavailable.SlotsBase;
import app.slots.unavailable.UnavailableItemMapperHolder;

import javax.inject.Provider;

public final class CardPresenterFactory implements dagger.internal.Factory<BookingSlotSource> {
    public final Provider<SlotApi> channelProvider;
    public final Provider<SlotsBase> cardProvider;
    public final Provider<UnavailableItemMapperHolder> stateProvider;

    public CardPresenterFactory(Provider<SlotApi> provider, Provider<SlotsBase> provider2, Provider<UnavailableItemMapperHolder> provider3) {
        this.channelProvider = provider;
        this.cardProvider = provider2;
        this.stateProvider = provider3;
    }

    @Override
    public BookingSlotSource get() {
        // The arguments follow the constructor order: SlotApi, then SlotsBase, then
        // UnavailableItemMapperHolder. A new source is built on every call.
        return new BookingSlotSource(this.channelProvider.get(), this.cardProvider.get(), this.stateProvider.get());
    }
}
