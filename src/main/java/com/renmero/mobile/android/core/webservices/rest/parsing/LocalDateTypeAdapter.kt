/*
 * Gson adapter reading and writing Joda LocalDate as yyyy-MM-dd text, with one formatter shared by
 * both directions.
 */
package com.renmero.mobile.android.core.webservices.rest.parsing

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

internal class LocalDateTypeAdapter : TypeAdapter<LocalDate>() {
    private val formatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
    /**
     * Parsing goes through LocalDateTime and drops the time part; text not matching the pattern
     * throws IllegalArgumentException.
     */
    override fun read(input: JsonReader): LocalDate =
        formatter.parseLocalDateTime(input.nextString()).toLocalDate()

    override fun write(output: JsonWriter, value: LocalDate) {
        output.value(formatter.print(value))
    }
}
