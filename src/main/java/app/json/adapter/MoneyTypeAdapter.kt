/*
 * Maps Joda Money to and from a JSON object with string fields "amount" and "currency". Reading
 * accepts the fields in any order and ignores other keys. If a field is absent, reading fails with
 * an IllegalArgumentException naming it. Writing turns EUR 12.50 into
 * {"amount":"12.50","currency":"EUR"}.
 */
package app.json.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.math.BigDecimal
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import org.joda.money.format.MoneyFormatter
import org.joda.money.format.MoneyFormatterBuilder

class MoneyTypeAdapter(defaultCurrency: CurrencyUnit) : TypeAdapter<Money>() {

    private val moneyFormatter: MoneyFormatter = MoneyFormatterBuilder()
        .append(MoneyAmountPrinter, CurrencyPrinter(defaultCurrency))
        .appendAmount(org.joda.money.format.MoneyAmountStyle.ASCII_DECIMAL_POINT_NO_GROUPING)
        .toFormatter()

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Money {
        var currency: String? = null
        var amount: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps its last value. Unknown keys are skipped so that extra fields
            // do not break parsing.
            when(reader.nextName()) {
                "currency" -> currency = reader.nextString()
                "amount" -> amount = reader.nextString()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // This check runs first so that {} reports both fields, while {"amount":"1"} reports only
        // currency.
        if (currency == null && amount == null) {
            throw IllegalArgumentException("Missing expected fields \"amount\" and \"currency\" for money JSON object")
        }
        if (currency == null) {
            throw IllegalArgumentException("Missing expected field \"currency\" for money JSON object")
        }
        if (amount == null) {
            throw IllegalArgumentException("Missing expected field \"amount\" for money JSON object")
        }

        // CurrencyUnit.of throws for an unknown code. Money.of throws ArithmeticException when the
        // amount has more decimals than the currency allows, such as "1.234" for EUR.
        return Money.of(CurrencyUnit.of(currency), BigDecimal(amount))
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: Money) {
        writer.beginObject()
        // toPlainString never uses exponent notation, so the amount stays a plain decimal string.
        writer.name("amount").value(value.amount.toPlainString())
        writer.name("currency").value(value.currencyUnit.currencyCode)
        writer.endObject()
    }
}
