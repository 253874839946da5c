/*
 * Supplies localized wording and templates for presenting dates and times, reading every label
 * from Android string resources and the current time from an injected time provider. Each property
 * getter does a fresh resource lookup on every access, so labels follow the active configuration
 * instead of being cached. The format methods only combine strings that callers have already
 * formatted and do not format dates themselves.
 */
package com.renmero.mobile.android.core.util

import android.content.res.Resources

import com.renmero.mobile.android.core.R.string
import com.renmero.mobile.android.core.util.time.TimeProvider

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class DateAndTimePresentationFormatResources(
    private val resources: Resources,
    private val timeProvider: TimeProvider
) :
    DateAndTimePresentationFormat {
    override val today: String
        get() = resources.getString(string.date_and_time_format_presentation_today_text)

    override val nextWeek: String
        get() = resources.getString(string.date_and_time_format_presentation_next_week_text)

    override val later: String
        get() = resources.getString(string.date_and_time_format_presentation_later_date_text)

    override val thisWeek: String
        get() = resources.getString(string.date_and_time_format_presentation_this_week_text)

    override val lastWeek: String
        get() = resources.getString(string.date_and_time_format_presentation_last_week_text)

    override val thisMonth: String
        get() = resources.getString(string.date_and_time_format_presentation_this_month)

    override val earlier: String
        get() = resources.getString(string.date_and_time_format_presentation_earlier_date_text)

    override val allDay: String
        get() = resources.getString(string.date_and_time_format_presentation_all_day_text)

    override val noDate: String
        get() = resources.getString(string.date_and_time_format_presentation_noDate)

    override val now: String
        get() = resources.getString(string.now_text)

    override val tomorrow: String
        get() = resources.getString(string.date_and_time_format_presentation_tomorrow_text)

    override val yesterday: String
        get() = resources.getString(string.date_and_time_format_presentation_yesterday_text)

    /**
     * Delegates to the time provider, so tests can control what counts as now in a given zone.
     */
    override fun currentDateTime(dateTimeZone: DateTimeZone): DateTime =
        timeProvider.nowIn(dateTimeZone)

    /**
     * Both range methods pass start then end as the first and second format arguments of their
     * templates.
     */
    override fun formatDateRangeShort(
        startFormatted: String,
        endFormatted: String
    ): String =
        resources.getString(string.date__range__short, startFormatted, endFormatted)

    override fun formatDateRange(
        startFormatted: String,
        endFormatted: String
    ): String =
        resources.getString(string.date__range__both, startFormatted, endFormatted)

    /**
     * The date goes in as the first format argument and the time span second, the reverse of this
     * method's parameter order; formatTimeWithDate swaps its arguments the same way.
     */
    override fun formatDateWithTimeSpan(
        timeSpanFormatted: String,
        dateFormatted: String
    ): String =
        resources.getString(string.date_with_time_span_presentation_format, dateFormatted, timeSpanFormatted)

    override fun formatTimeWithDate(timeFormatted: String, dateFormatted: String): String =
        resources.getString(string.time_with_date_presentation_format, dateFormatted, timeFormatted)
}
