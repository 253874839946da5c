/*
 * Turns the list of day DTOs from the slot API into an AvailabilityOverview, copying each day's
 * date and availability flag in order.
 */
package availability;

import com.renmero.mobile.android.feature.booking.slots.domain.model.AvailabilityOverview;
import com.renmero.mobile.android.feature.booking.slots.domain.model.AvailabilityOverviewDay;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.booking.slot.dto.AvailabilityOverviewDayDto;
import app.network.CollectionUtils;
import app.slots.unavailable.SlotsModule;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class OverviewDtoMapper implements Function {
    public final SlotsModule mapper;

    @Override
    public final Object apply(Object o) {
        SlotsModule mapper = this.mapper;
        Iterable dto = (List) o;
        Objects.requireNonNull(mapper);
        // A null list fails here with Kotlin's null-parameter exception rather than later in the
        // loop.
        Intrinsics.checkNotNullParameter(dto, "dto");
        // The size only presizes the list. For example, three DTOs give three
        // AvailabilityOverviewDay entries in the same order.
        ArrayList<AvailabilityOverviewDay> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(dto, 10));
        for (AvailabilityOverviewDayDto availabilityDay : (Iterable<AvailabilityOverviewDayDto>) dto) {
            arrayList.add(new AvailabilityOverviewDay(availabilityDay.getDate(), availabilityDay.isAvailable()));
        }
        return new AvailabilityOverview(arrayList);
    }

    public OverviewDtoMapper(SlotsModule mapper) {
        this.mapper = mapper;
    }
}
