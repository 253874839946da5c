/*
 * Gson adapter converting a Reference subtype to and from a JSON string through the
 * ReferenceFactory held in the class's static CREATOR field.
 */
package com.renmero.mobile.android.core.webservices.rest.parsing

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.renmero.mobile.android.core.common.reference.Reference
import com.renmero.mobile.android.core.common.reference.ReferenceFactory

class ReferenceTypeAdapter<T : Reference<T>>(clazz: Class<*>) : TypeAdapter<T>() {

    /**
     * Looked up by reflection at construction; a missing, non-public or wrongly typed field makes
     * construction throw IllegalStateException.
     */
    private val factory = try {
        @Suppress("UNCHECKED_CAST")
        clazz.getField("CREATOR").get(null) as ReferenceFactory<T>
    } catch (e: Exception) {
        throw IllegalStateException(e)
    }

    override fun read(reader: JsonReader): T {
        val value = reader.nextString()
        return if (value == null) {
            factory.fromString(factory.blank) as T
        } else {
            factory.fromString(value) as T
        }
    }

    override fun write(writer: JsonWriter, value: T?) {
        // A null reference is written as JSON null.
        writer.value(value?.value)
    }
}
