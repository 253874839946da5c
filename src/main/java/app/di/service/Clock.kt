package app.di.service

import org.joda.time.DateTime
import y0.c.b.f

/**
 * Implementations supply the current time; SystemClock2 reads it from the system.
 */
interface Clock
{
  fun currentTimeMillis(): Long
  fun nowIn(dateTimeZone: f): DateTime
  fun now(): DateTime
  fun defaultZone(): f
}
