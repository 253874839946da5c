/*
 * Gson factory that serves Reference and its subtypes with a null-safe ReferenceTypeAdapter built
 * for the requested raw class, and declines every other type.
 */
package com.renmero.mobile.android.core.webservices.rest.parsing

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.renmero.mobile.android.core.common.reference.Reference
import javax.inject.Inject

class ReferenceSerializationFactory @Inject constructor() : TypeAdapterFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        return if (Reference::class.java.isAssignableFrom(type.rawType)) {
            ReferenceTypeAdapter<Nothing>(type.rawType as Class<out Reference<*>>).nullSafe() as TypeAdapter<T>
        } else {
            // Returning null lets Gson try its other factories for this type.
            null
        }
    }
}
