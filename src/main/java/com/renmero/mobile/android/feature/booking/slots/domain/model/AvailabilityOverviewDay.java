/*
 * Holds one calendar date and a flag saying whether that date has an available slot. compareTo
 * orders days by date alone, so two days with the same date but different flags compare as 0.
 * Lombok's equals covers both fields and treats those two days as different.
 */
package com.renmero.mobile.android.feature.booking.slots.domain.model;

import androidx.annotation.NonNull;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import org.joda.time.LocalDate;

@Getter(AccessLevel.PUBLIC)
@EqualsAndHashCode
public class AvailabilityOverviewDay implements Comparable<AvailabilityOverviewDay> {

    public static final int PRIME = 59;

    private final LocalDate date;
    private final boolean available;

    public AvailabilityOverviewDay(LocalDate date, boolean available) {
        this.date = date;
        this.available = available;
    }

    public boolean canEqual(Object o) {
        return o instanceof AvailabilityOverviewDay;
    }

    @Override
    public int compareTo(@NonNull AvailabilityOverviewDay availabilityOverviewDay) {
        return date.compareTo(availabilityOverviewDay.date);
    }
}
