/*
 * Converts a LocalDate into a Calendar set to the start of that day in the default time zone,
 * adjusting the deprecated Date constructor's result around daylight-saving shifts.
 */
package com.renmero.mobile.android.core.util

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate

fun LocalDate.toCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    val day = dayOfMonth

    var calendarDate = Date(year - 1900, monthOfYear - 1, day)
    var localDateForFixedDate = LocalDate.fromDateFields(calendarDate)

    // When the built Date reads as an earlier day, step forward by hours until the day matches,
    // then back by seconds to the day's first second.
    if (localDateForFixedDate.isBefore(this)) {
        while (!localDateForFixedDate.equals(this)) {
            calendarDate.time += DateTimeConstants.MILLIS_PER_HOUR
            localDateForFixedDate = LocalDate.fromDateFields(calendarDate)
        }
        while (calendarDate.date == day) {
            calendarDate.time -= DateTimeConstants.MILLIS_PER_SECOND
        }
        calendarDate.time += DateTimeConstants.MILLIS_PER_SECOND
    } else if (localDateForFixedDate.equals(this)) {
        // dstSavings is 0 in zones without daylight saving, which leaves the date unchanged.
        val earlierDate = Date(calendarDate.time - TimeZone.getDefault().dstSavings)
        if (earlierDate.date == day) {
            calendarDate = earlierDate
        }
    }
    calendar.time = calendarDate
    return calendar
}
