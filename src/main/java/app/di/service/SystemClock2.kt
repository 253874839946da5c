/*
 * Implements Clock by reading the current system time and Joda's default time zone afresh on every
 * call.
 */
package app.di.service

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * An implementation of [Clock] backed by the system time.
 */
class SystemClock2 : Clock
{
  override fun currentTimeMillis(): Long
  {
    return System.currentTimeMillis()
  }

  override fun nowIn(dateTimeZone: DateTimeZone): DateTime
  {
    return DateTime(dateTimeZone) }

  override fun now(): DateTime
  {
    // Uses Joda's default zone, the same one that defaultZone returns.
    return DateTime()
  }

  override fun defaultZone(): DateTimeZone
  {
    return DateTimeZone.getDefault()
  }
}
