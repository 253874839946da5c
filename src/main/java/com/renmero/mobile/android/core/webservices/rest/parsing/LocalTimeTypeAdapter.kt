/*
 * Gson adapter reading and writing Joda LocalTime as 24-hour HH:mm text.
 */
package com.renmero.mobile.android.core.webservices.rest.parsing

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class LocalTimeTypeAdapter : TypeAdapter<LocalTime>() {
    private val formatter: DateTimeFormatter = DateTimeFormat.forPattern("HH:mm")

    override fun read(input: JsonReader): LocalTime = formatter.parseLocalDateTime(input.nextString()).toLocalTime()

    /**
     * Seconds and milliseconds are dropped on write, so a time of 09:15:42 is written as "09:15".
     */
    override fun write(out: JsonWriter, value: LocalTime) {
        out.value(formatter.print(value))
    }
}
