package com.renmero.mobile.android.core.webservices.rest.parsing

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

internal class LocalDateTypeAdapter : TypeAdapter<LocalDate>() {
    /**
     * The same pattern is used to read and write, so values round-trip.
     */
    private val formatter: DateTimeFormatter = DateTimeFormat.a("yyyy-MM-dd")
    override fun read(input: JsonReader): LocalDate =
        formatter.c(input.P()).m()

    override fun write(output: JsonWriter, value: LocalDate) {
        output.F(formatter.f(value))
    }
}
