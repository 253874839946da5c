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
        reader.c()

        while (reader.n()) {
            val name = reader.D()
            when (name) {
                "amount" -> amount = reader.P()
                "currency" -> currencyCode = reader.P()
                else -> reader.l0()
            }
        }
        reader.h()
        // When both fields are absent, one combined message is thrown before the single-field
        // checks.
        if (currencyCode == null && amount == null) {
            throw IllegalArgumentException("Missing expected fields \"amount\" and \"currency\" for money JSON object")
        }
        requireNotNull(currencyCode) { "Missing expected field \"currency\" for money JSON object" }
        requireNotNull(amount) { "Missing expected field \"amount\" for money JSON object" }

        val currencyUnit = CurrencyUnit.g(currencyCode)
        val amountParsed: BigDecimal =
            if (currencyUnit.d() > 0) {
                BigDecimal(amount)
            } else {
                BigDecimal(java.lang.Double.parseDouble(amount).toInt())
            }
        return Money.s(currencyUnit, amountParsed)
    }

    override fun write(writer: JsonWriter, value: Money) {
        writer.d()
        // toPlainString keeps the amount free of exponent form such as 1E+2.
        writer.i("amount").F(value.e().toPlainString())
        writer.i("currency").F(value.g().b())
        writer.h()
    }
}
