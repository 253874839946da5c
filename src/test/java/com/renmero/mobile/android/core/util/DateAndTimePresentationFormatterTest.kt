/*
 * Checks the date and time formatter, built by hand with the UK locale, the format resources and a
 * clock frozen at one instant in UTC, so "today" and "tomorrow" stay fixed. Ranges, date-times,
 * dates and durations are each compared with strings read from the same Robolectric resources, so
 * the expected wording follows the resource files rather than literals where it can.
 */
package com.renmero.mobile.android.core.util

import com.renmero.mobile.android.core.R
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter.DateFormat
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter.HumanDisplay
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter.UseTimezone
import com.renmero.mobile.android.core.util.time.TimeProvider
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DateAndTimePresentationFormatterTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    // Monday 11 March 2024, 08:00 on a device in UTC.
    private val clock = object : TimeProvider {
        private val now = DateTime(2024, 3, 11, 8, 0, DateTimeZone.UTC)
        // The default zone matches the frozen instant's zone, so slots given in UTC count as local
        // and get no zone name. nowIn only reinterprets the same instant in another zone.
        override fun defaultZone(): DateTimeZone = DateTimeZone.UTC
        override fun currentTimeMillis(): Long = now.millis
        override fun now(): DateTime = now
        override fun nowIn(dateTimeZone: DateTimeZone): DateTime = now.withZone(dateTimeZone)
    }

    /**
     * The one clock goes to both the resources helper and the formatter, so both agree on which
     * day is today.
     */
    private val formatter = DateAndTimePresentationFormatter(
        Locale.UK,
        DateAndTimePresentationFormatResources(resources, clock),
        clock,
    )

    private val today = resources.getString(R.string.date_and_time_format_presentation_today_text)
    private val tomorrow = resources.getString(R.string.date_and_time_format_presentation_tomorrow_text)

    @Test
    fun aSlotTodayShowsTodayWithItsTimesAndAnAbsoluteSlotShowsItsDate() {
        val start = DateTime(2024, 3, 11, 10, 0, DateTimeZone.UTC)
        val end = start.plusHours(1)

        // With default arguments, a slot on the clock's own day gets the today label. ABSOLUTE
        // swaps that label for weekday, day and month.
        assertEquals("$today, 10:00 - 11:00", formatter.formatRange(start, end))
        assertEquals(
            "Mon 11 Mar, 10:00 - 11:00",
            formatter.formatRange(start, end, DateFormat.FUTURE_SHORT, HumanDisplay.ABSOLUTE),
        )
    }

    @Test
    fun tomorrowIsNamedAndLaterDaysUseTheDatePattern() {
        val tomorrowMorning = DateTime(2024, 3, 12, 9, 30, DateTimeZone.UTC)

        assertTrue(formatter.isTomorrow(tomorrowMorning))
        assertEquals(
            "$tomorrow, 09:30",
            formatter.formatDateTime(tomorrowMorning, DateFormat.FUTURE_SHORT, HumanDisplay.RELATIVE, UseTimezone.NO),
        )
        // Two days ahead has no relative name, so FUTURE_LONG shows the full weekday and month
        // even under RELATIVE.
        assertEquals(
            "Wednesday 13 March",
            formatter.formatDate(tomorrowMorning.plusDays(1), DateFormat.FUTURE_LONG, HumanDisplay.RELATIVE),
        )
    }

    @Test
    fun aSlotInAnotherZoneShowsItsDateAndZoneNameInsteadOfToday() {
        val paris = DateTimeZone.forID("Europe/Paris")
        val start = DateTime(2024, 3, 11, 10, 0, paris)

        val text = formatter.formatRange(start, start.plusHours(1))

        // 10:00 in Paris keeps its wall-clock times but, being outside the device zone, loses the
        // today label and gains a trailing zone name. Only the prefix is checked because the
        // zone's wording is not pinned here.
        assertTrue(text, text.startsWith("Mon 11 Mar, 10:00 - 11:00 "))
        assertFalse(text, text.contains(today))
    }

    @Test
    fun durationsUnderAnHourAreMinutesAndLongerOnesHoursAndMinutes() {
        // Input is minutes. 45 stays minutes, 120 is exactly 2 hours with no minutes part, and 90
        // splits into 1 hour and 30 minutes joined by the combined string.
        assertEquals(
            resources.getQuantityString(R.plurals.common_minutes_short, 45, 45),
            formatter.formatDuration(resources, 45).toString(),
        )
        assertEquals(
            resources.getQuantityString(R.plurals.common_hours_short, 2, 2),
            formatter.formatDuration(resources, 120).toString(),
        )
        assertEquals(
            resources.getString(
                R.string.common_hours_and_minutes_short,
                resources.getQuantityString(R.plurals.common_hours_short, 1, 1),
                resources.getQuantityString(R.plurals.common_minutes_short, 30, 30),
            ),
            formatter.formatDuration(resources, 90).toString(),
        )
    }
}
