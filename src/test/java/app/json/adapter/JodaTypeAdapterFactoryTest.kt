/*
 * Round-trips a small Line class through a Gson built with JodaTypeAdapterFactory to check how
 * Money, LocalDate and DateTime are read and written. The first test parses server-shaped JSON,
 * checks the values, and checks the re-serialised money object. The second test checks that money
 * is refused when its currency is missing or when it has too many decimal places.
 */
package app.json.adapter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class JodaTypeAdapterFactoryTest {

    private class Line(val price: Money?, val deliveredOn: LocalDate?, val bookedAt: DateTime?)

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapterFactory(JodaTypeAdapterFactory(ReferenceTypeAdapterFactory(), CurrencyUnit.GBP))
        .create()

    @Test
    fun moneyAndDatesAreReadFromTheServerFormsAndMoneyIsWrittenBackAsAmountAndCurrency() {
        val line = gson.fromJson(
            """{"price":{"currency":"GBP","amount":"12.50","extra":1},"deliveredOn":"2026-12-15","bookedAt":"2026-12-15T10:30:00+01:00"}""",
            Line::class.java
        )

        assertEquals(Money.of(CurrencyUnit.GBP, 12.50), line.price)
        assertEquals(LocalDate(2026, 12, 15), line.deliveredOn)
        /**
         * Comparing millis checks the instant, not the zone: 10:30 at +01:00 is 09:30 UTC.
         */
        assertEquals(DateTime(2026, 12, 15, 9, 30, DateTimeZone.UTC).millis, line.bookedAt!!.millis)
        /**
         * The match requires amount before currency and no trace of the input's extra field.
         */
        assertTrue(gson.toJson(line).contains(""""price":{"amount":"12.50","currency":"GBP"}"""))
    }

    @Test
    fun moneyWithoutItsCurrencyOrWithMorePlacesThanTheCurrencyHasIsRejected() {
        val missing = assertThrows(IllegalArgumentException::class.java) {
            gson.fromJson("""{"price":{"amount":"1.00"}}""", Line::class.java)
        }
        assertEquals("Missing expected field \"currency\" for money JSON object", missing.message)
        // GBP allows two decimal places, so "1.005" raises ArithmeticException instead of being
        // rounded.
        assertThrows(ArithmeticException::class.java) {
            gson.fromJson("""{"price":{"amount":"1.005","currency":"GBP"}}""", Line::class.java)
        }
    }
}
