/*
 * Gson adapter for Joda DateTime: reading tries DateTimeUtils.dateTimeParser first and falls back
 * to isoDateTimeOffsetParsed, while writing always uses isoDateTime.
 */
package com.renmero.mobile.android.core.webservices.rest.parsing

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.renmero.mobile.android.core.util.DateTimeUtils
import org.joda.time.DateTime

internal class DateTimeTypeAdapter : TypeAdapter<DateTime>() {
    override fun read(input: JsonReader): DateTime {
        val content = input.nextString()
        return try {
            DateTimeUtils.dateTimeParser.parseDateTime(content!!)
        } catch (e: IllegalArgumentException) {
            // Reached only when the first parser rejects the string; a failure here propagates to
            // the caller.
            DateTimeUtils.isoDateTimeOffsetParsed.parseDateTime(content!!)
        }
    }

    override fun write(output: JsonWriter, value: DateTime) {
        val dateAsString = DateTimeUtils.isoDateTime.print(value)
        output.value(dateAsString)
    }
}
