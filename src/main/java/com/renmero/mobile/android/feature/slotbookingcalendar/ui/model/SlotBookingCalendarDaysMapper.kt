/*
 * Turns availability slots into calendar bounds. It collects the distinct, sorted dates of
 * standard priced slots and picks the first date not before today as the initial selection. The
 * first and last dates become the calendar range, and every day between them with no slots is
 * listed as disabled.
 */
package com.renmero.mobile.android.feature.slotbookingcalendar.ui.model

import com.renmero.mobile.android.core.util.time.TimeProvider
import com.renmero.mobile.android.lib.slot.domain.model.AvailabilitySlots
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot
import org.joda.time.LocalDate

class SlotBookingCalendarDaysMapper(private val timeProvider: TimeProvider) {

    fun toCalendarDays(availableSlots: AvailabilitySlots): SlotBookingCalendarDays {
        // Only PricedSlot.Standard entries count. Duplicates are removed by the date's string
        // form, then the dates are sorted ascending.
        val daysWithAvailableSlots = availableSlots.slots.asSequence()
            .filterIsInstance<PricedSlot.Standard>()
            .map { it.timeWindow.startTime.toLocalDate() }
            .distinctBy { it.toString() }
            .sorted()
            .toList()

        // Null when every slot day is before today, even though the first and last days are still
        // set.
        val proposedInitialSelectedDay = daysWithAvailableSlots.firstOrNull { date ->
            date >= timeProvider.now().toLocalDate()
        }
        val firstAvailableDay = daysWithAvailableSlots.firstOrNull()
        val lastAvailableDay = daysWithAvailableSlots.lastOrNull()
        // Every day between the first and last available day that has no slots
        val disabledDays = ArrayList<LocalDate>()
        var day = firstAvailableDay
        // The day is advanced before the check, so the first day is never added and the loop stops
        // on reaching the last day; e.g. days 1 and 4 disable 2 and 3. With no slots, day is null
        // and the list stays empty.
        while (day != null && day.isBefore(lastAvailableDay)) {
            day = day.plusDays(1)
            if (!daysWithAvailableSlots.contains(day)) {
                disabledDays.add(day)
            }
        }

        return SlotBookingCalendarDays(
            hasAvailableDays = daysWithAvailableSlots.isNotEmpty(),
            initialSelectedDay = proposedInitialSelectedDay,
            firstAvailableDay = firstAvailableDay,
            lastAvailableDay = lastAvailableDay,
            disabledDays = disabledDays,
        )
    }
}
