/*
 * Turns carrier delivery times into display strings, either as calendar dates (FIXED) or as counts
 * of days from now (REMAINING). Both entry points pick a mode and then converge on formatDateRange
 * or formatDayRange. formatTimeWindow takes a concrete TimeWindow, and formatSlotTimes takes lead
 * minutes. Those two helpers choose between the today, tomorrow, single and range string
 * resources. The current time comes from the injected TimeProvider in its default zone, so results
 * depend on when they are called. Dates are rendered through the shared formatter with absolute
 * display and no timezone.
 */
package com.renmero.mobile.android.core.ui.deliverydetails

import android.content.res.Resources
import com.renmero.mobile.android.core.common.data.dto.SlotTimesDisplayType
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter.DateFormat
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter.HumanDisplay
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter.UseTimezone
import com.renmero.mobile.android.core.util.DateTimeUtils
import com.renmero.mobile.android.core.util.time.TimeProvider
import com.renmero.mobile.android.core.util.time.TimeWindow
import org.joda.time.DateTime
import org.joda.time.Days

class CarriersTimeSlotMapper(
    private val timeProvider: TimeProvider,
    private val resources: Resources,
    private val dateTimeFormatter: DateAndTimePresentationFormatter,
) {

    fun formatTimeWindow(slotTimesDisplayType: SlotTimesDisplayType, timeWindow: TimeWindow): String =
        when (slotTimesDisplayType) {
            SlotTimesDisplayType.REMAINING -> {
                // Both day counts are measured from the same instant, so start and end stay
                // consistent. Days.daysBetween counts whole days and truncates, so a start 23
                // hours away gives 0.
                val now = timeProvider.nowIn(timeProvider.defaultZone())
                val startDaysBetween =
                    Days.daysBetween(now, timeWindow.startTime).days
                val endDaysBetween =
                    Days.daysBetween(now, timeWindow.endTime).days
                formatDayRange(startDaysBetween, endDaysBetween)
            }
            SlotTimesDisplayType.FIXED -> {
                formatDateRange(timeWindow.startTime, timeWindow.endTime)
            }
        }

    fun formatSlotTimes(slotTimesDisplayType: SlotTimesDisplayType, leadTime: Int, leadPeriod: Int?): String =
        when (slotTimesDisplayType) {
            SlotTimesDisplayType.FIXED -> {
                // FIXED builds a concrete window that starts leadTime minutes after now and lasts
                // leadPeriod minutes. A null leadPeriod gives a zero-length window, which formats
                // as a single day.
                val startTime = timeProvider.nowIn(timeProvider.defaultZone()).plusMinutes(leadTime)
                val endTime = startTime.plusMinutes(leadPeriod ?: 0)
                formatDateRange(startTime, endTime)
            }
            SlotTimesDisplayType.REMAINING -> {
                // Integer division drops partial days: leadTime 2000 gives 1. leadTime 2880 with
                // leadPeriod 1440 gives days 2 and 3, formatted as a range.
                val startDaysBetweenTime = leadTime / MINUTES_IN_DAY
                val endDaysBetweenTime =
                    startDaysBetweenTime + ((leadPeriod ?: 0) / MINUTES_IN_DAY)
                formatDayRange(startDaysBetweenTime, endDaysBetweenTime)
            }
        }

    /**
     * Different calendar days give a range, or just the end day when the start is today. Same-day
     * windows become today, tomorrow or the full end date.
     */
    fun formatDateRange(startTime: DateTime, endTime: DateTime) = when {
        DateTimeUtils.isSameDay(startTime, endTime).not() -> {
            // The start uses the shorter format without the month only when monthOfYear().get() matches on
            // both ends; the end always includes the month.
            val startDay = if (startTime.monthOfYear().get() == endTime.monthOfYear().get()) {
                dateTimeFormatter.formatDate(
                    startTime,
                    DateFormat.DAY_OF_WEEK_DAY,
                    HumanDisplay.ABSOLUTE,
                    UseTimezone.NO,
                )
            } else {
                dateTimeFormatter.formatDate(
                    startTime,
                    DateFormat.DAY_OF_WEEK_DAY_MONTH,
                    HumanDisplay.ABSOLUTE,
                    UseTimezone.NO,
                )
            }
            val endDay = dateTimeFormatter.formatDate(endTime, DateFormat.DAY_OF_WEEK_DAY_MONTH, HumanDisplay.ABSOLUTE, UseTimezone.NO)
            when {
                // A range that starts today is shown as only its end day, using the single-date
                // string.
                dateTimeFormatter.isToday(startTime) -> resources.getString(R.string.delivery_date_single, endDay)
                else -> resources.getString(R.string.delivery_date_range, startDay, endDay)
            }
        }
        // In these branches start and end share a calendar day, so checking endTime alone decides
        // today or tomorrow.
        dateTimeFormatter.isToday(endTime) -> resources.getString(R.string.delivery_date_today)
        dateTimeFormatter.isTomorrow(endTime) -> resources.getString(R.string.delivery_date_tomorrow)
        else -> resources.getString(
            R.string.delivery_date_single,
            dateTimeFormatter.formatDate(endTime, DateFormat.DAY_OF_WEEK_DAY_MONTH, HumanDisplay.ABSOLUTE, UseTimezone.NO),
        )
    }

    /**
     * Distinct days show a range, except a range starting at 0, which shows only the end count.
     * Equal days map 0 to today and 1 to tomorrow. Example: (0, 3) gives the single string with
     * "3", and (2, 2) gives the single string with "2".
     */
    fun formatDayRange(startDay: Int, endDay: Int) = when {
        startDay != endDay -> when {
            startDay == 0 ->
                resources.getString(R.string.delivery_day_single, endDay.toString())
            else -> resources.getString(R.string.delivery_day_range, startDay.toString(), endDay.toString())
        }
        else -> when (endDay) {
            0 -> resources.getString(R.string.delivery_date_today)
            1 -> resources.getString(R.string.delivery_date_tomorrow)
            else -> resources.getString(R.string.delivery_day_single, endDay.toString())
        }
    }

    companion object {
        /**
         * Used only by formatSlotTimes to turn minute values into whole days.
         */
        private const val MINUTES_IN_DAY = 1440
    }
}
