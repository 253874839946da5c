/*
 * Requests the availability overview for an address from today's date, maps the day list through
 * OverviewDtoMapper, and lets OverviewErrorMapper turn a not-found reply into an empty overview.
 */
package availability;

import com.renmero.mobile.android.common.reference.AddressReference;
import com.renmero.mobile.android.feature.booking.slots.domain.model.AvailabilityOverview;

import app.booking.slot.availability.rest.SlotApi;
import app.slots.unavailable.SlotsModule;

import io.reactivex.Single;

import org.joda.time.LocalDate;

public class AvailabilityOverviewFetcher {
    public final SlotApi api;
    public final SlotsModule mapper;

    public AvailabilityOverviewFetcher(SlotApi slotApi, SlotsModule slotsModule) {
        this.api = slotApi;
        this.mapper = slotsModule;
    }

    public Single<AvailabilityOverview> fetchAvailability(AddressReference addressId) {
        // LocalDate.now() is read when this method is called, not when the Single is subscribed.
        return this.api.getAvailabilityOverview(addressId, LocalDate.now()).map(new OverviewDtoMapper(mapper)).onErrorResumeNext(new OverviewErrorMapper(this));
    }

}
