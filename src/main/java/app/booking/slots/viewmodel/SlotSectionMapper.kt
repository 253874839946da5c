/*
 * Turns an AvailabilitySlots result into a SlotDayGrid covering numberOfDaysToShow days from
 * storedStartDate. Slots are split into morning, afternoon and evening sections by the view
 * model's configured times. Each section is then grouped into rows by start time, with one slot
 * per shown day in each row. Days without a slot get zero-priced placeholders. Each section also
 * gets a header of relative day labels. The view model's config, flags, formatter and resources
 * are read on every apply call.
 */
package app.booking.slots.viewmodel

import app.slots.model.AvailabilitySlots
import app.slots.model.Slot
import app.slots.model.SlotDayGrid
import app.slots.model.SlotDaySection
import app.slots.model.SlotHeaderRow
import app.slots.model.SlotTimeRow
import p.a.a.a.a.f.e.b.a.sorting.SlotComparator
import app.ui.RelativeDateFormatter
import com.renmero.mobile.android.common.reference.SlotReference
import org.joda.time.DateTime

class SlotSectionMapper<T : Any, R : Any>(
    private val presenter: SlotBookingViewModel,
    private val storedStartDate: org.joda.time.LocalDate
) : io.reactivex.functions.Function<T, R> {
    override fun apply(t: T): R {
        val model = t as AvailabilitySlots
        val availableSlots = model.slots
        val startDate = storedStartDate
        val configTimes = presenter.config
        val afternoonStartTime = configTimes.noonDeliveryTime
        val eveningStartTime =
            configTimes.eveningDeliveryTime
        // A slot starting before the noon time is morning. One starting at or after it is
        // afternoon unless covers(eveningStartTime) is true, in which case it is evening.
        val sections = listOf(
            SlotDaySection(com.morrisons.atm.mobile.android.R.string.slot_booking_slots_section_morning, availableSlots.filter {
                it.startTime.toLocalTime().isBefore(afternoonStartTime)
            }),
            SlotDaySection(com.morrisons.atm.mobile.android.R.string.slot_booking_slots_section_afternoon, availableSlots.filter {
                !it.startTime.toLocalTime().isBefore(afternoonStartTime) && !it.covers(eveningStartTime)
            }),
            SlotDaySection(com.morrisons.atm.mobile.android.R.string.slot_booking_slots_section_evening, availableSlots.filter {
                it.covers(eveningStartTime)
            })
        )
        // Null when the slot list is empty, which means the default zone. This zone is used for every header day.
        val zone = availableSlots.firstOrNull()?.startTime?.zone
        // When shouldShowEmptyDaySections is false, sections with no slots are dropped, so the
        // grid can hold fewer than three sections.
        val gridSections = sections.filter { section ->
            presenter.shouldShowEmptyDaySections || section.slots.isNotEmpty()
        }.map {
            // Slots that share a local start time form one row, and the first slot's end time is
            // used for the whole row.
            val rows = it.slots.groupBy(
                { slot: Slot -> slot.startTime.toLocalTime() },
                { slot: Slot -> slot }
            ).map { (startTime, availableTimeSlots) ->
                val endTime = availableTimeSlots.first().endTime.toLocalTime()
                // Holds exactly numberOfDaysToShow entries, in day order; for example, with 3 days
                // and a slot only on the second day, the row is placeholder, slot, placeholder.
                val noSlotsAvailableForDayOfWeekSlots =
                    0.until(presenter.numberOfDaysToShow).map { index ->
                        val date = startDate.plusDays(index)
                        // Days without a slot at this time get an empty placeholder slot.
                        availableTimeSlots.find { it.startTime.toLocalDate() == date }
                            ?: emptySlot(date, startTime, endTime)
                    }
                SlotTimeRow(
                    startTime,
                    endTime,
                    noSlotsAvailableForDayOfWeekSlots
                )
            }.sortedWith(SlotComparator())

            val startDay = startDate.toDateTimeAtStartOfDay(zone)
            val daysOfWeek = 0.until(presenter.numberOfDaysToShow).map { index ->
                val day = if (index == 0) startDay else startDay.plusDays(index)
                presenter.dateAndTimePresentationFormatter.formatRelative(day, RelativeDateFormatter.Direction.FUTURE_SHORT)
            }

            SlotDayGrid.Section(
                headerRow =
                SlotHeaderRow(
                    presenter.resources.getString(it.titleRes),
                    daysOfWeek
                ),
                timeRows = rows
            )
        }
        // Cast through Any so it can be returned as the generic R; callers must expect a
        // SlotDayGrid.
        val grid: Any = SlotDayGrid(gridSections, footerMessage = model.footerMessage)
        return grid as R
    }

    /**
     * Builds the placeholder for a day with no real slot: empty reference, the row's start and end
     * on that day, and zero GBP for both amounts.
     */
    private fun emptySlot(day: org.joda.time.LocalDate, startTime: org.joda.time.LocalTime, endTime: org.joda.time.LocalTime): Slot {
        val reference = SlotReference.empty
        val start = atTimeOfDay(day, startTime)
        val end = atTimeOfDay(day, endTime)
        return Slot(reference, start, end, org.joda.money.Money.zero(org.joda.money.CurrencyUnit.GBP), org.joda.money.Money.zero(org.joda.money.CurrencyUnit.GBP))
    }

    // Start of the day plus the time's millis of day.
    private fun atTimeOfDay(day: org.joda.time.LocalDate, time: org.joda.time.LocalTime): DateTime {
        val startOfDay = day.toDateTimeAtStartOfDay(null)
        val millisOfDay = time.millisOfDay
        // Zero millis means midnight, so the start of day is returned unchanged.
        return if (millisOfDay != 0) startOfDay.plusMillis(millisOfDay) else startOfDay
    }
}
