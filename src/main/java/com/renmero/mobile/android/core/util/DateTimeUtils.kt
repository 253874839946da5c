package com.renmero.mobile.android.core.util

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

/**
 * Joda DateTimeFormatter instances are immutable, so each withX call returns a new formatter and
 * these shared fields stay unchanged.
 */
object DateTimeUtils {
    /**
     * Parsed values keep the offset written in the string instead of being moved to the default
     * zone.
     */
    val isoDateTimeOffsetParsed: DateTimeFormatter =
        ISODateTimeFormat.g().withOffsetParsed()

    val isoDateTime: DateTimeFormatter = ISODateTimeFormat.f()

    /**
     * Formatter used to format Strings to RFC1123 standard. It uses US locale.
     */
    val rfc1123Formatter: DateTimeFormatter = DateTimeFormat
        .a("EEE, dd MMM yyyy HH:mm:ss z")
        .withLocale(Locale.US)

    private val basicTimeFormat = DateTimeFormat.a("yyyy-MM-dd HH:mm:ss")
        .k()
        .withLocale(Locale.US)

    private val timeFormat = DateTimeFormat
        .a("HH:mm:ss")

    val apiDateTimeFormatter = DateTimeFormat
        .a("yyyy-MM-dd'T'HH:mm:ss.SSSZZ")

    val apiDateTimeZoneFormatter = DateTimeFormat
        .a("yyyy-MM-dd'T'HH:mm:ss.SSSZ[ZZZ]")

    val timeOnlyFormatter = DateTimeFormat
        .a("ZZ")

    fun DateTime.toApiDateTime(): String = apiDateTimeFormatter.print(this)

    fun isSameDay(date1: DateTime, date2: DateTime) = date1.o().h(date2.o())
}
