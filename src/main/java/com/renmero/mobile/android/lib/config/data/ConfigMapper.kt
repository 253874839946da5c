/*
 * Parses a time of day from a comma-separated string of exactly six fields.
 */
package com.renmero.mobile.android.lib.config.data

import org.joda.time.LocalTime

internal class ConfigMapper(val configRepo: ConfigRepo) {
    companion object {
        private val COMMA_REGEX = ",".toRegex()

        internal fun parseLocalTime(rawValue: String): LocalTime {
            val data = rawValue.split(COMMA_REGEX)
            // For example, "a,b,c,14,30,f" gives 14:30. Any other field count throws
            // IllegalArgumentException, and non-numeric hour or minute fields make toInt throw
            // NumberFormatException.
            if (data.size == 6) {
                val hours = data[3].toInt()
                val minutes = data[4].toInt()
                return LocalTime(hours, minutes)
            }

            throw IllegalArgumentException("Invalid time format.")
        }
    }
}
