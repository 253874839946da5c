/*
 * Serialises Joda LocalTime as a 24-hour "HH:mm" string. Seconds are dropped on write, so 09:05:30
 * is written as "09:05".
 */
package app.json.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

class LocalTimeAdapter : TypeAdapter<LocalTime>() {
    private val formatter = DateTimeFormat.forPattern("HH:mm")
    @Throws(IOException::class)
    override fun read(input: JsonReader): LocalTime {
        // Text that does not match HH:mm makes parseLocalTime throw IllegalArgumentException.
        return formatter.parseLocalTime(input.nextString())
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: LocalTime) {
        writer.value(formatter.print(value))
    }
}
