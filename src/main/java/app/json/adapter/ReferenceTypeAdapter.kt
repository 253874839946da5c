/*
 * Converts Reference types to and from JSON strings through the type's public static CREATOR
 * field. That field is read reflectively once, when the adapter is built. A type without it, or
 * with a CREATOR of another class, fails at construction with IllegalStateException.
 */
package app.json.adapter

import p.a.a.a.a0.reference.ReferenceCreator
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.renmero.mobile.android.common.reference.Reference
import java.io.IOException

class ReferenceTypeAdapter<T : Reference<T>>(clazz: Class<T>) : TypeAdapter<T?>() {

    private val referenceFactory: ReferenceCreator<T> = try {
        clazz.getField("CREATOR").get(null) as ReferenceCreator<T>
    } catch (e: Exception) {
        throw IllegalStateException(e)
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): T = referenceFactory.fromNullableString(reader.nextString())

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: T?) {
        // A null value is written as JSON null.
        writer.value(value?.toString())
    }
}
