package com.renmero.mobile.android.core.webservices.rest.parsing

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Reads a JSON boolean, falling back to an integer where 1 means true.
 */
class BooleanTypeAdapter : TypeAdapter<Boolean>() {
    override fun read(input: JsonReader): Boolean =
        try {
            input.nextBoolean()
        } catch (ex: IllegalStateException) {
            // After an IllegalStateException, the value is compared with 1. Any other number,
            // including 0 or 2, gives false.
            input.nextInt() == 1
        }

    override fun write(output: JsonWriter, value: Boolean) {
        output.value(value!!)
    }
}
