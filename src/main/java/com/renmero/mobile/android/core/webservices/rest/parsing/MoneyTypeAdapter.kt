/*
 * Gson adapter mapping Joda Money to and from a JSON object holding "amount" and "currency"
 * strings; unknown fields are skipped, and the amount is written in plain, non-scientific
 * notation.
 */
package com.renmero.mobile.android.core.webservices.rest.parsing

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.math.BigDecimal
import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * Reads and writes [Money] as a JSON object with "amount" and "currency" fields.
 */
class MoneyTypeAdapter : TypeAdapter<Money>() {
    override fun read(reader: JsonReader): Money {
        var amount: String? = null
        var currencyCode: String? = null
        reader.beginObject()

        // Field order is free; a repeated field keeps its last value.
        while (reader.hasNext()) {
            val name = reader.nextName()
            when (name) {
                "amount" -> amount = reader.nextString()
                "currency" -> currencyCode = reader.nextString()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Both fields missing gets its own message before the single-field checks run.
        if (currencyCode == null && amount == null) {
            throw IllegalArgumentException("Missing expected fields \"amount\" and \"currency\" for money JSON object")
        }
        requireNotNull(currencyCode) { "Missing expected field \"currency\" for money JSON object" }
        requireNotNull(amount) { "Missing expected field \"amount\" for money JSON object" }

        val currencyUnit = CurrencyUnit.of(currencyCode)
        // For a currency with zero decimal places the amount is parsed as a double and truncated,
        // so "1500.0" becomes 1500 and "12.9" becomes 12; otherwise the string is kept exactly.
        val amountParsed: BigDecimal =
            if (currencyUnit.getDecimalPlaces() > 0) {
                BigDecimal(amount)
            } else {
                BigDecimal(java.lang.Double.parseDouble(amount).toInt())
            }
        return Money.of(currencyUnit, amountParsed)
    }

    override fun write(writer: JsonWriter, value: Money) {
        writer.beginObject()
        writer.name("amount").value(value.getAmount().toPlainString())
        writer.name("currency").value(value.getCurrencyUnit().getCode())
        writer.endObject()
    }
}
