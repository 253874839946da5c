/*
 * Abstracts time lookups: epoch milliseconds, Joda DateTime in a given or default zone, and the
 * default zone.
 */
package app.di.service

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

interface Clock
{
  fun currentTimeMillis(): Long
  fun nowIn(dateTimeZone: DateTimeZone): DateTime
  fun now(): DateTime
  fun defaultZone(): DateTimeZone
}
