/*
 * Holds a list of per-day availability and answers which dates are the earliest and latest with an
 * available slot. Each date query filters the days through getAvailableDayDates, which skips null
 * entries and unavailable days, then sorts the dates it collects, so the days list need not be in
 * date order. Lombok builds equals, hashCode and the public getter over the days list.
 */
package com.renmero.mobile.android.feature.booking.slots.domain.model;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import org.joda.time.LocalDate;

@EqualsAndHashCode
@Getter(AccessLevel.PUBLIC)
public class AvailabilityOverview {

    public static final int PRIME = 59;

    /**
     * May be null when built through the constructor or read from a parcel that carried a null
     * list; empty() always gives a non-null empty list.
     */
    private final List<AvailabilityOverviewDay> days;

    public AvailabilityOverview(List<AvailabilityOverviewDay> days) {
        this.days = days;
    }

    public static AvailabilityOverview empty() {
        return new AvailabilityOverview(new ArrayList<>());
    }

    public boolean canEqual(Object o) {
        return o instanceof AvailabilityOverview;
    }

    /**
     * @return the first day in range which has an available slot
     */
    @Nullable
    public LocalDate getFirstAvailableDay() {
        // For example, available days on the 5th, 2nd and 9th sort to 2nd, 5th, 9th, and the 2nd
        // is returned. With no available day the result is null.
        List<LocalDate> availableDayDates = getAvailableDayDates(days);
        if (availableDayDates.isEmpty()) {
            return null;
        }
        Collections.sort(availableDayDates);
        return availableDayDates.get(0);

    }

    /**
     * @return the first day in range which is greater than or equal to the given date and which has an available slot
     */
    @Nullable
    public LocalDate getFirstAvailableDay(LocalDate fromDate) {
        // Returns the earliest available date on or after fromDate. With available days on the
        // 2nd, 5th and 9th, a fromDate of the 4th gives the 5th, and a fromDate of the 10th gives
        // null. An empty list falls straight through to null.
        List<LocalDate> availableDayDates = getAvailableDayDates(days);
        Collections.sort(availableDayDates);
        for (LocalDate date : availableDayDates) {
            if (date.compareTo(fromDate) >= 0) {
                return date;
            }
        }
        return null;
    }

    /**
     * @return the last day in range which has an available slot
     */
    @Nullable
    public LocalDate getLastAvailableDay() {
        List<LocalDate> availableDayDates = getAvailableDayDates(days);
        if (availableDayDates.isEmpty()) {
            return null;
        }
        Collections.sort(availableDayDates);
        return availableDayDates.get(availableDayDates.size() - 1);
    }

    /**
     * Collects the dates of available days in list order; sorting is left to the callers.
     */
    private List<LocalDate> getAvailableDayDates(Iterable<AvailabilityOverviewDay> availabilityOverviewDays) {
        List<LocalDate> dates = new LinkedList<>();
        for (AvailabilityOverviewDay availabilityOverviewDay : availabilityOverviewDays) {
            if (availabilityOverviewDay != null) {
                if (availabilityOverviewDay.isAvailable()) {
                    dates.add(availabilityOverviewDay.getDate());
                }
            }
        }
        return dates;
    }

    /**
     * Stops at the first available day it meets and does not sort, so its cost depends only on
     * where that day sits in the list.
     */
    public boolean hasAvailable() {
        for (AvailabilityOverviewDay day : days) {
            if (day.isAvailable()) {
                return true;
            }
        }
        return false;
    }
}
