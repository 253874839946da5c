package com.renmero.mobile.android.core.util.time

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Supplies the current time, so that callers can be given a fixed clock.
 */
interface TimeProvider {
    fun defaultZone(): DateTimeZone

    fun currentTimeMillis(): Long

    fun now(): DateTime

    fun nowIn(dateTimeZone: DateTimeZone): DateTime
}
