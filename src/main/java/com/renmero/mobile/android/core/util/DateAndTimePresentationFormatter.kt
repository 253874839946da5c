/*
 * Turns Joda-Time values into display strings, with labels, joining patterns and the current time
 * all taken from the DateAndTimePresentationFormat. Each public date method first resolves the
 * zone with resolveTimezone or resolveRange, which may move the time into the device zone and
 * yields a zone name. formatSingle then prints one date and swaps in today, tomorrow or yesterday
 * when the display style allows it. Times use the locale's short time style, and a resolved zone
 * name is appended after one space.
 */
package com.renmero.mobile.android.core.util

import android.content.res.Resources
import com.renmero.mobile.android.core.R
import com.renmero.mobile.android.core.util.time.TimeProvider
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Formats dates, times and ranges for display with Joda-Time, with "today", "tomorrow" and
 * "yesterday" in place of the date where the display style asks for it.
 */
open class DateAndTimePresentationFormatter(
    private val locale: Locale,
    private val format: DateAndTimePresentationFormat,
    private val timeProvider: TimeProvider,
) {

    /**
     * NO never shows a zone. DELIVERY keeps the time in its own zone and names that zone. DEVICE
     * converts the time to the device zone and names it. DELIVERY and DEVICE apply only when the
     * value's zone differs from the device zone.
     */
    enum class UseTimezone {
        NO,
        DELIVERY,
        DEVICE
    }

    /**
     * ABSOLUTE always prints the date. RELATIVE may use today, tomorrow or yesterday.
     * RELATIVE_IN_SAME_ZONE does so only when no zone name is appended.
     */
    enum class HumanDisplay {
        ABSOLUTE,
        RELATIVE,
        RELATIVE_IN_SAME_ZONE
    }

    /**
     * These are Joda patterns printed in the constructor's locale; for example, FUTURE_SHORT gives
     * a short weekday, the day and a short month.
     */
    enum class DateFormat(val pattern: String) {
        FUTURE_SHORT("EEE d MMM"),
        FUTURE_LONG("EEEE d MMMM"),
        PAST_SHORT("dd/MM/yyyy"),
        PAST_SHORT_NAMED_MONTH("d MMM yyyy"),
        PAST_LONG("d MMMM yyyy"),
        DAY_OF_WEEK_DAY("EEE d"),
        DAY_OF_WEEK_DAY_MONTH("EEE d MMM")
    }

    private val timeShortFormatter = DateTimeFormat.shortTime().withLocale(locale)

    /**
     * Prints the zone offset with a colon, for example +02:00, when a zone has no name that starts
     * with a letter.
     */
    private val offsetFormatter = DateTimeFormat.forPattern("ZZ")

    /**
     * Filled lazily by dateFormatter, so each pattern is parsed once per instance.
     */
    private val dateFormatters = mutableMapOf<DateFormat, DateTimeFormatter>()

    private fun dateFormatter(dateFormat: DateFormat): DateTimeFormatter =
        dateFormatters.getOrPut(dateFormat) { DateTimeFormat.forPattern(dateFormat.pattern).withLocale(locale) }

    fun formatTime(dateTime: DateTime): String = timeShortFormatter.print(dateTime)

    fun formatTime(localTime: LocalTime): String = timeShortFormatter.print(localTime)

    /**
     * A duration in minutes, e.g. "45 min" or, from an hour on, hours and minutes.
     */
    fun formatTime(resources: Resources, minutes: Int): CharSequence = formatDuration(resources, minutes)

    /**
     * Anything under 60, including 0, uses the minutes plural, and whole hours use the hours
     * plural alone; otherwise both parts are joined. For example, 135 gives 2 hours and 15
     * minutes, while 120 gives hours only.
     */
    fun formatDuration(resources: Resources, minutes: Int): CharSequence {
        val hours = minutes / 60
        val remainingMinutes = minutes % 60
        return when {
            minutes < 60 -> resources.getQuantityString(R.plurals.common_minutes_short, minutes, minutes)
            remainingMinutes == 0 -> resources.getQuantityString(R.plurals.common_hours_short, hours, hours)
            else -> resources.getString(
                R.string.common_hours_and_minutes_short,
                resources.getQuantityString(R.plurals.common_hours_short, hours, hours),
                resources.getQuantityString(R.plurals.common_minutes_short, remainingMinutes, remainingMinutes),
            )
        }
    }

    /**
     * The current date comes from format in the value's own zone, so the day is judged there and
     * not in the device zone.
     */
    fun isToday(dateTime: DateTime): Boolean =
        format.currentDateTime(dateTime.zone).toLocalDate() == dateTime.toLocalDate()

    fun isTomorrow(dateTime: DateTime): Boolean =
        format.currentDateTime(dateTime.zone).toLocalDate().plusDays(1) == dateTime.toLocalDate()

    private fun isYesterday(dateTime: DateTime): Boolean =
        format.currentDateTime(dateTime.zone).toLocalDate().minusDays(1) == dateTime.toLocalDate()

    /**
     * Always called with no zone name, so RELATIVE_IN_SAME_ZONE behaves like RELATIVE here.
     */
    fun formatHuman(dateTime: DateTime, humanDisplay: HumanDisplay): String =
        formatDate(dateTime, DateFormat.FUTURE_SHORT, humanDisplay, UseTimezone.NO)

    fun formatDate(
        dateTime: DateTime,
        format: DateFormat,
        humanDisplay: HumanDisplay = HumanDisplay.RELATIVE_IN_SAME_ZONE,
        useTimezone: UseTimezone = UseTimezone.NO,
    ): String {
        // Only whether a name was found matters here; a single date never has the name appended.
        val (time, timezoneName) = resolveTimezone(dateTime, useTimezone)
        return formatSingle(time, format, humanDisplay, timezoneName != null)
    }

    /**
     * Same as formatDate, but defaults to ABSOLUTE, so relative labels appear only when asked for.
     */
    fun format(
        dateTime: DateTime,
        dateFormat: DateFormat,
        humanDisplay: HumanDisplay = HumanDisplay.ABSOLUTE,
        useTimezone: UseTimezone = UseTimezone.NO,
    ): String = formatDate(dateTime, dateFormat, humanDisplay, useTimezone)

    /**
     * The date and the time, e.g. "Today, 10:00"; a zone name follows after one space when one is
     * shown.
     */
    fun formatDateTime(
        dateTime: DateTime,
        dateFormat: DateFormat = DateFormat.FUTURE_SHORT,
        humanDisplay: HumanDisplay = HumanDisplay.RELATIVE_IN_SAME_ZONE,
        useTimezone: UseTimezone = UseTimezone.DELIVERY,
    ): String {
        val (time, timezoneName) = resolveTimezone(dateTime, useTimezone)
        val dateFormatted = formatSingle(time, dateFormat, humanDisplay, timezoneName != null)
        // The time is printed from the resolved value, so with DEVICE it is the time in the device
        // zone.
        val dateAndTime = format.formatTimeWithDate(formatTime(time), dateFormatted)
        return if (timezoneName != null) "$dateAndTime $timezoneName" else dateAndTime
    }

    /**
     * The date of start with the times of start and end, e.g. "Tomorrow, 10:00 - 11:00". The
     * date comes from start only.
     */
    fun formatRange(
        start: DateTime,
        end: DateTime,
        dateFormat: DateFormat = DateFormat.FUTURE_SHORT,
        humanDisplay: HumanDisplay = HumanDisplay.RELATIVE_IN_SAME_ZONE,
        useTimezone: UseTimezone = UseTimezone.DELIVERY,
    ): String {
        // End contributes only its time; its date never shows, even when it falls on another day.
        val (tmpStart, tmpEnd, timezoneName) = resolveRange(start, end, useTimezone)
        val dateFormatted = formatSingle(tmpStart, dateFormat, humanDisplay, timezoneName != null)
        val timeSpan = format.formatDateRangeShort(formatTime(tmpStart), formatTime(tmpEnd))
        val dateAndTime = format.formatDateWithTimeSpan(timeSpan, dateFormatted)
        return if (timezoneName != null) "$dateAndTime $timezoneName" else dateAndTime
    }

    /**
     * A range over days shows both dates; a range within one day shows its date and both times.
     */
    fun formatDateRange(
        start: DateTime,
        end: DateTime,
        dateFormat: DateFormat = DateFormat.FUTURE_SHORT,
        humanDisplay: HumanDisplay = HumanDisplay.RELATIVE_IN_SAME_ZONE,
        useTimezone: UseTimezone = UseTimezone.NO,
    ): CharSequence {
        // Dates are compared in start's zone before any zone is resolved; for example, an end at
        // 01:00 the next day goes to the two-date branch.
        if (start.toLocalDate() == end.withZone(start.zone).toLocalDate()) {
            return formatRange(start, end, dateFormat, humanDisplay, useTimezone)
        }
        // Both dates go through formatSingle, so each can become today, tomorrow or yesterday on
        // its own.
        val (tmpStart, tmpEnd, timezoneName) = resolveRange(start, end, useTimezone)
        val alsoAbsolute = timezoneName != null
        val range = format.formatDateRange(
            formatSingle(tmpStart, dateFormat, humanDisplay, alsoAbsolute),
            formatSingle(tmpEnd, dateFormat, humanDisplay, alsoAbsolute),
        )
        return if (timezoneName != null) "$range $timezoneName" else range
    }

    /**
     * The times of start and end only, e.g. "10:00 - 11:00".
     */
    fun formatTimeRange(
        startTime: DateTime,
        endTime: DateTime,
        useTimezone: UseTimezone = UseTimezone.NO,
    ): String {
        val (tmpStart, tmpEnd, timezoneName) = resolveRange(startTime, endTime, useTimezone)
        val timeSpan = format.formatDateRangeShort(formatTime(tmpStart), formatTime(tmpEnd))
        return if (timezoneName != null) "$timeSpan $timezoneName" else timeSpan
    }

    private fun formatSingle(
        time: DateTime,
        dateFormat: DateFormat,
        humanDisplay: HumanDisplay,
        alsoAbsolute: Boolean,
    ): String {
        // Under RELATIVE_IN_SAME_ZONE a shown zone name turns relative labels off, so a named
        // foreign zone always gets a printed date.
        val relative = when (humanDisplay) {
            HumanDisplay.ABSOLUTE -> false
            HumanDisplay.RELATIVE -> true
            HumanDisplay.RELATIVE_IN_SAME_ZONE -> !alsoAbsolute
        }
        return when {
            relative && isToday(time) -> format.today
            relative && isTomorrow(time) -> format.tomorrow
            relative && isYesterday(time) -> format.yesterday
            else -> dateFormatter(dateFormat).print(time)
        }
    }

    private fun resolveTimezone(time: DateTime, useTimezone: UseTimezone): Pair<DateTime, String?> {
        val deviceTimezone = timeProvider.defaultZone()
        // The zone is named only when a zone is requested and the value is not already in the
        // device zone.
        val usingTimezone = useTimezone != UseTimezone.NO && time.zone != deviceTimezone
        return when {
            usingTimezone && useTimezone == UseTimezone.DELIVERY -> time to timeZoneName(time)
            usingTimezone -> {
                // DEVICE moves the instant into the device zone, so the name returned is the
                // device zone's name.
                val convertTime = time.withZone(deviceTimezone)
                convertTime to timeZoneName(convertTime)
            }
            else -> time to null
        }
    }

    private fun resolveRange(start: DateTime, end: DateTime, useTimezone: UseTimezone): Triple<DateTime, DateTime, String?> {
        val deviceTimezone = timeProvider.defaultZone()
        // Only start's zone is checked, and end follows whatever is decided for start.
        val usingTimezone = useTimezone != UseTimezone.NO && start.zone != deviceTimezone
        return when {
            // With DELIVERY, end keeps its own zone and is not converted.
            usingTimezone && useTimezone == UseTimezone.DELIVERY -> Triple(start, end, timeZoneName(start))
            usingTimezone -> {
                val tmpStart = start.withZone(deviceTimezone)
                Triple(tmpStart, end.withZone(deviceTimezone), timeZoneName(tmpStart))
            }
            else -> Triple(start, end, null)
        }
    }

    private fun timeZoneName(dateTime: DateTime): String {
        val zoneName = dateTime.zone.getName(dateTime.millis, locale)
        // Falls back to GMT plus the offset when the locale name is null, empty or starts with a
        // non-letter, for example GMT+02:00.
        return if (zoneName != null && zoneName.isNotEmpty() && Character.isLetter(zoneName[0])) {
            zoneName
        } else {
            "GMT${offsetFormatter.print(dateTime)}"
        }
    }

    /**
     * A past orders page's group key, the month its orders were delivered in ("yyyy-MM"), as its
     * sub header, e.g. "November 2026".
     */
    fun formatSubHeaderDate(date: String): String =
        DateTimeFormat.forPattern("MMMM yyyy").withLocale(locale).print(org.joda.time.YearMonth.parse(date))
}
