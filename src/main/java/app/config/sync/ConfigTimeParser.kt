/*
 * Turns a comma-separated config value into a Joda LocalTime; only the companion parser does work.
 */
package app.config.sync

import org.joda.time.LocalTime

class ConfigTimeParser(val configRepo: ConfigRepository) {

    companion object {

        val commaRegex = Regex(",")

        val EMPTY: ConfigTimeParser? = null

        fun parseTime(rawValue: String): LocalTime {
            val parts = rawValue.split(commaRegex)
            // Exactly six fields are required; only the fourth and fifth are read, so
            // "0,0,0,14,30,0" gives 14:30:00 in UTC ISO chronology, and a non-numeric field throws
            // NumberFormatException.
            if (parts.size != 6) {
                throw IllegalArgumentException("Invalid time format.")
            }
            val hourOfDay = Integer.parseInt(parts[3])
            val minute = Integer.parseInt(parts[4])
            return LocalTime(hourOfDay, minute, 0, 0, org.joda.time.chrono.ISOChronology.getInstanceUTC())
        }
    }

}
