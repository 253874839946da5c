/*
 * Checks the money formatter that the application's own singleton component supplies, using real
 * resources under Robolectric. It covers plain amounts, amounts whose zero fraction is dropped, a
 * placeholder for zero, and coloured text whose colour follows the sign or a multi-delivery flag.
 */
package com.renmero.mobile.android.core.common.datamodel

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's money formatter (as the component builds it): the currency's places, whole amounts, zero and the sign's colour. */
@RunWith(RobolectricTestRunner::class)
class MoneyPresentationFormatterTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    private val formatter = app.singletonComponent.moneyPresentationFormatterProvider.get()

    @Test
    fun amountsShowTheirCurrencysPlacesWholeOnesMayDropThemAndZeroIsAPlaceholder() {
        assertEquals("£1.50", formatter.formatMoney(Money.of(CurrencyUnit.GBP, 1.5)))
        // Yen has no minor unit, so a whole 100 shows no decimal point, while pounds keep two
        // places: 1.5 becomes 1.50.
        assertEquals("¥100", formatter.formatMoney(Money.ofMajor(CurrencyUnit.JPY, 100)))
        assertEquals("£12", formatter.formatMoneyOmitZeroFraction(Money.of(CurrencyUnit.GBP, 12.0)))
        assertEquals("£12.50", formatter.formatMoneyOmitZeroFraction(Money.of(CurrencyUnit.GBP, 12.5)))
        // Only zero gives the dash. 0.99 formats normally, so amounts under one do not trigger the
        // placeholder.
        assertEquals("-", formatter.formatMoneyOrPlaceholder(Money.zero(CurrencyUnit.GBP)))
        assertEquals("£0.99", formatter.formatMoneyOrPlaceholder(Money.of(CurrencyUnit.GBP, 0.99)))
    }

    @Test
    fun savingsAreGreenAndChargesOrAnySplitDeliveryAmountRed() {
        // The cast and single() fail the test if the text has no colour span or more than one.
        fun colour(text: CharSequence) = (text as Spanned).getSpans(0, text.length, ForegroundColorSpan::class.java).single().foregroundColor
        val green = ContextCompat.getColor(app, R.color.green_semantic)
        val red = ContextCompat.getColor(app, R.color.error_red)
        assertEquals(green, colour(formatter.createColoredMoney(Money.of(CurrencyUnit.GBP, 2.0))))
        assertEquals(red, colour(formatter.createColoredMoney(Money.of(CurrencyUnit.GBP, -2.0))))
        // A positive amount still comes out red with the multi-deliveries flag, so the flag
        // outranks the sign.
        assertEquals(red, colour(formatter.createColoredMoney(Money.of(CurrencyUnit.GBP, 2.0), isMultiDeliveriesCheckout = true)))
        assertEquals("", formatter.createColoredMoney(null))
    }
}
