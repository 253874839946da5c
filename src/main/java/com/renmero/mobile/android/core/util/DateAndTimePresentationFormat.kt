package com.renmero.mobile.android.core.util

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * The labels and patterns that dates and times are presented with, and the current time they are
 * compared against.
 */
interface DateAndTimePresentationFormat {
    val today: String
    val nextWeek: String
    val later: String
    val thisWeek: String
    val lastWeek: String
    val thisMonth: String
    val earlier: String
    val allDay: String
    val noDate: String
    val now: String
    val tomorrow: String
    val yesterday: String

    fun currentDateTime(dateTimeZone: DateTimeZone): DateTime

    fun formatDateRangeShort(startFormatted: String, endFormatted: String): String

    fun formatDateRange(startFormatted: String, endFormatted: String): String

    fun formatDateWithTimeSpan(timeSpanFormatted: String, dateFormatted: String): String

    fun formatTimeWithDate(timeFormatted: String, dateFormatted: String): String
}
