/*
 * Holds shared Joda-Time formatters for ISO, RFC 1123 and API timestamp strings, plus a helper
 * that prints a DateTime in the API format and a same-calendar-day comparison.
 */
package com.renmero.mobile.android.core.util

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

object DateTimeUtils {
    /**
     * Unlike dateTimeParser, this keeps the offset written in the input instead of converting to
     * the default zone.
     */
    val isoDateTimeOffsetParsed: DateTimeFormatter =
        ISODateTimeFormat.dateTimeParser().withOffsetParsed()

    val isoDateTime: DateTimeFormatter = ISODateTimeFormat.dateTime()

    val dateTimeParser: DateTimeFormatter = ISODateTimeFormat.dateTimeParser()

    /**
     * Formatter used to format Strings to RFC1123 standard. It uses US locale.
     */
    val rfc1123Formatter: DateTimeFormatter = DateTimeFormat
        .forPattern("EEE, dd MMM yyyy HH:mm:ss z")
        .withLocale(Locale.US)

    private val basicTimeFormat = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        .withZoneUTC()
        .withLocale(Locale.US)

    private val timeFormat = DateTimeFormat
        .forPattern("HH:mm:ss")

    val apiDateTimeFormatter = DateTimeFormat
        .forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ")

    val apiDateTimeZoneFormatter = DateTimeFormat
        .forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ[ZZZ]")

    val timeOnlyFormatter = DateTimeFormat
        .forPattern("ZZ")

    fun DateTime.toApiDateTime(): String = apiDateTimeFormatter.print(this)

    /**
     * Each value is converted using its own zone, so the result depends on the zones the DateTimes
     * carry.
     */
    fun isSameDay(date1: DateTime, date2: DateTime) = date1.toLocalDate().isEqual(date2.toLocalDate())
}
