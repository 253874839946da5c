/*
 * Formats Joda DateTimes as localized dates, times, date-times and time ranges, using either fixed
 * patterns or today/tomorrow labels. Each public formatter first passes its input through
 * resolveTimezone or resolveRange. Depending on the TimezoneUsage, these keep the input's zone or
 * convert it to the device zone from the Clock, and decide whether a zone name is appended.
 * formatSingle then builds the date text for the chosen DisplayStyle. The injected DateFormatter
 * supplies the patterns, the labels, the reference moment and the join templates.
 */
package app.ui

import app.di.service.Clock
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * relative date/time formatting library with some built-in customization
 */
open class RelativeDateFormatter (locale: Locale,
                                  protected val format: DateFormatter,
                                  val timeProvider: Clock) {

    /**
     * NO never yields a zone name. The other two act only when the input's zone differs from the
     * device zone: DELIVERY keeps the input's zone and names it, while DEVICE converts to the
     * device zone and names that.
     */
    enum class TimezoneUsage {
        NO,
        DELIVERY,
        DEVICE
    }

    /**
     * RELATIVE_IN_SAME_ZONE behaves as RELATIVE when no zone name is shown, and as ABSOLUTE when
     * one is.
     */
    enum class DisplayStyle {
        ABSOLUTE,
        RELATIVE,
        RELATIVE_IN_SAME_ZONE
    }

    /**
     * Picks which of the four DateFormatter patterns prints the date part.
     */
    enum class Direction {
        FUTURE_SHORT, FUTURE_LONG, PAST_SHORT, PAST_LONG
    }

    /**
     * Pattern ZZ prints the offset with a colon, such as +01:00; timeZoneName uses it for zones
     * whose name does not start with a letter.
     */
    protected val offsetFormatter = DateTimeFormat.forPattern("ZZ")
    val formatterOffset: DateTimeFormatter get() = offsetFormatter

    private val timeShortFormatter = DateTimeFormat.shortTime()
            .withLocale(locale)

    private val futureShortFormatter = DateTimeFormat.forPattern(format.upcomingDatePattern)
            .withLocale(locale)

    private val futureLongFormatter = DateTimeFormat.forPattern(format.upcomingFullDatePattern)
            .withLocale(locale)

    private val pastShortFormatter = DateTimeFormat.forPattern(format.pastOrderDatePattern)
            .withLocale(locale)

    private val pastLongFormatter = DateTimeFormat.forPattern(format.pastOrderFullDatePattern)
            .withLocale(locale)

    /**
     * Returns the time to print and a zone name, or null when no name should be shown. The device
     * zone is lazy, so NO never calls the Clock. Take a London device in winter: 10:00
     * Europe/Paris with DEVICE becomes 09:00 London time and gets the London name, while with
     * DELIVERY it stays 10:00 and gets the Paris name.
     */
    protected fun resolveTimezone(time: DateTime, useTimezone: TimezoneUsage): Pair<DateTime, String?> {
        val deviceTimezone = lazy { timeProvider.defaultZone() }
        val usingTimezone = useTimezone != TimezoneUsage.NO && time.zone != deviceTimezone.value

        return when {
            usingTimezone && useTimezone == TimezoneUsage.DELIVERY -> {
                val timeZoneName = timeZoneName(time)
                time to timeZoneName
            }
            usingTimezone -> {
                val convertTime = time.withZone(deviceTimezone.value)
                val timeZoneName = timeZoneName(convertTime)
                convertTime to timeZoneName
            }
            else -> {
                time to null
            }
        }
    }

    /**
     * Uses the same rule as resolveTimezone, but only the start's zone decides it. Under DEVICE
     * both ends are converted, and the name is read at the start instant, so a range that crosses
     * a daylight-saving change shows the start's name.
     */
    protected fun resolveRange(start: DateTime, end: DateTime, useTimezone: TimezoneUsage): Triple<DateTime, DateTime, String?> {
        val deviceTimezone = lazy { timeProvider.defaultZone() }
        val usingTimezone = useTimezone != TimezoneUsage.NO && start.zone != deviceTimezone.value

        return when {
            usingTimezone && useTimezone == TimezoneUsage.DELIVERY -> {
                // The delivery time zone is used
                val timeZoneName = timeZoneName(start)
                Triple(start, end, timeZoneName)
            }
            usingTimezone -> {
                // A different time zone is used which is not that time zone;convert into device time zone
                val tmpStart = start.withZone(deviceTimezone.value)
                val tmpEnd = end.withZone(deviceTimezone.value)
                val timeZoneName = timeZoneName(tmpStart)
                Triple(tmpStart, tmpEnd, timeZoneName)
            }
            else -> {
                Triple(start, end, null)
            }
        }
    }

    private fun dateFormatter(dateFormat: Direction): DateTimeFormatter {
        return when (dateFormat) {
            Direction.FUTURE_SHORT -> futureShortFormatter
            Direction.FUTURE_LONG -> futureLongFormatter
            Direction.PAST_SHORT -> pastShortFormatter
            Direction.PAST_LONG -> pastLongFormatter
        }
    }

    /**
     * Formats the date only. With the defaults, a resolved zone name switches the output to the
     * absolute pattern, but the name itself is never appended.
     */
    fun formatRelative(instant: DateTime,
                       dateFormat: Direction,
                       humanDisplay: DisplayStyle = DisplayStyle.RELATIVE_IN_SAME_ZONE,
                       useTimezone: TimezoneUsage = TimezoneUsage.DELIVERY): String {

        val (time, timezoneName) = resolveTimezone(instant, useTimezone)
        return formatSingle(time, dateFormat, humanDisplay, timezoneName != null)
    }

    private fun formatSingle(time: DateTime,
                             dateFormat: Direction,
                             humanDisplay: DisplayStyle,
                             alsoAbsolute: Boolean): String {
        // Both texts are lazy, so only the one that humanDisplay selects gets built.
        val absoluteFormat = lazy { dateFormatter(dateFormat).print(time) }

        val relativeFormat = lazy {
            // The reference moment is format.toDateTime in the printed time's zone, and only
            // calendar dates are compared. With reference day D, a time on D prints today, D+1
            // prints tomorrow, and D-1 or D+2 prints the Direction pattern.
            if (format.toDateTime(time.zone).toLocalDate() == time.toLocalDate()) {
                format.today
            } else if (format.toDateTime(time.zone).toLocalDate().plusDays(1) == time.toLocalDate()) {
                format.tomorrow
            } else {
                dateFormatter(dateFormat).print(time)
            }
        }

        return when (humanDisplay) {
            DisplayStyle.ABSOLUTE -> absoluteFormat.value
            DisplayStyle.RELATIVE -> relativeFormat.value
            DisplayStyle.RELATIVE_IN_SAME_ZONE -> if (alsoAbsolute) absoluteFormat.value
            else relativeFormat.value
        }
    }

    /**
     * The date text and the short time are joined by format's date-and-time template. A resolved
     * zone name is added after a space.
     */
    fun formatDateTime(instant: DateTime,
                       dateFormat: RelativeDateFormatter.Direction,
                       humanDisplay: DisplayStyle,
                       useTimezone: TimezoneUsage): String {
        val (time, timezoneName) = resolveTimezone(instant, useTimezone)

        val dateFormatted = formatSingle(time, dateFormat, humanDisplay, timezoneName != null)
        val timeFormatted = formatTimeShort(time)
        val dateAndTime = format.formatDateAndTime(timeFormatted, dateFormatted)
        return if (timezoneName != null) "$dateAndTime $timezoneName" else dateAndTime
    }

    /**
     * The date comes only from the start, so a range that ends on a later day still shows the
     * start's date. The two times are joined by the span template before the date is added.
     */
    fun formatRange(start: DateTime, end: DateTime, dateFormat: Direction, humanDisplay: DisplayStyle, useTimezone: TimezoneUsage): String {
        val (tmpStart, tmpEnd, timezoneName) = resolveRange(start, end, useTimezone)

        val dateFormatted = formatSingle(tmpStart, dateFormat, humanDisplay, timezoneName != null)
        val startTimeFormatted = formatTimeShort(tmpStart)
        val endTimeFormatted = formatTimeShort(tmpEnd)
        val timeFormatted = format.formatTimeSpan(startTimeFormatted, endTimeFormatted)
        val dateAndTime = format.formatDateTimeSpan(timeFormatted, dateFormatted)
        return if (timezoneName != null) "$dateAndTime $timezoneName" else dateAndTime
    }

    fun formatTimeShort(dateTime: DateTime): String =
            timeShortFormatter.print(dateTime)

    fun formatInstant(instant: DateTime,
                      useTimezone: TimezoneUsage): String {
        val (time, timezoneName) = resolveTimezone(instant, useTimezone)
        // With no name, resolveTimezone returned the instant unchanged, so printing instant gives
        // the same text as printing time.
        return if (timezoneName != null) "${formatTimeShort(time)} $timezoneName" else formatTimeShort(instant)

    }

    fun formatLocalTime(localTime: LocalTime): String =
            timeShortFormatter.print(localTime)

    /**
     * Time-only counterpart of formatRange: there is no date part, and the resolved zone name is
     * appended after a space.
     */
    fun formatSpan(start: DateTime, end: DateTime, useTimezone: TimezoneUsage): String {
        val (tmpStart, tmpEnd, timezoneName) = resolveRange(start, end, useTimezone)
        val startTimeFormatted = formatTimeShort(tmpStart)
        val endTimeFormatted = formatTimeShort(tmpEnd)
        val timeFormatted = format.formatTimeSpan(startTimeFormatted, endTimeFormatted)
        return if (timezoneName != null) "$timeFormatted $timezoneName" else timeFormatted
    }

    /**
     * Uses the zone's display name at that instant when it begins with a letter. Otherwise, for
     * example a fixed-offset zone named +02:00, it builds GMT+02:00 from the offset formatter.
     */
    protected fun timeZoneName(dateTime: DateTime): String {
        val zoneName = dateTime.zone.getName(dateTime.millis)
        return (if (zoneName != null && Character.isLetter(zoneName[0])) {
            zoneName

        } else {
            //offset from UTC
            "GMT${offsetFormatter.print(dateTime)}"
        })
    }
}
