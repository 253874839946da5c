package com.renmero.mobile.android.core.util.time

import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * [TimeProvider] backed by the system clock and the device time zone.
 */
class TimeProviderImpl @Inject constructor() : TimeProvider {
    override fun defaultZone(): DateTimeZone = DateTimeZone.getDefault()

    override fun currentTimeMillis(): Long = System.currentTimeMillis()

    override fun now(): DateTime = DateTime()

    override fun nowIn(dateTimeZone: DateTimeZone): DateTime = DateTime(dateTimeZone)
}
