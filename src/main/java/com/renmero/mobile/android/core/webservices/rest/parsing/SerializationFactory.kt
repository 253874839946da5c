/*
 * Gson adapter factory that serves fixed adapters for Joda date/time, money and boolean types,
 * wrapped with nullSafe so a JSON null becomes null, and passes every other type to the reference
 * factory.
 */
package com.renmero.mobile.android.core.webservices.rest.parsing

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import org.joda.money.Money
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class SerializationFactory(
    private val referenceFactory: ReferenceSerializationFactory
) : TypeAdapterFactory {

    private val adapters: Map<Class<*>, TypeAdapter<*>> = mapOf(
        DateTime::class.java to DateTimeTypeAdapter(),
        LocalDate::class.java to LocalDateTypeAdapter(),
        Boolean::class.java to BooleanTypeAdapter(),
        Money::class.java to MoneyTypeAdapter(),
        LocalTime::class.java to LocalTimeTypeAdapter(),
    )

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Lookup matches the exact raw class, so a subclass of a listed type falls through to
        // referenceFactory.
        val primitiveAdapter = adapters[type.rawType] as TypeAdapter<T>?
        return primitiveAdapter?.nullSafe() ?: referenceFactory.create(gson, type)
    }
}
