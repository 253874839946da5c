/*
 * Formats joda-money amounts as currency strings for display, using the locale from LocaleProvider
 * and the money's own currency and decimal places. Other variants drop a zero fraction, colour the
 * text with a green or red span, or show a placeholder string for zero.
 */
package com.renmero.mobile.android.core.common.datamodel

import android.content.Context
import android.content.res.Resources
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.text.toSpannable
import com.renmero.mobile.android.core.common.R
import com.renmero.mobile.android.core.locale.LocaleProvider
import com.renmero.mobile.android.core.testing.OpenForTesting
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.NumberFormat
import javax.inject.Inject
import org.joda.money.Money

@OpenForTesting
@Reusable
open class MoneyPresentationFormatter @Inject constructor(
    private val localeProvider: LocaleProvider,
    private val resources: Resources,
    @ApplicationContext private val context: Context,
) {
    fun formatMoney(money: Money): String {
        val currencyUnit = money.currencyUnit
        // A new NumberFormat is built on each call for the current locale, and both fraction
        // limits are pinned to the currency's decimal places, so a two-decimal currency always
        // prints two fraction digits.
        return NumberFormat.getCurrencyInstance(localeProvider.invoke()).apply {
            currency = currencyUnit.toCurrency()
            minimumFractionDigits = currencyUnit.decimalPlaces
            maximumFractionDigits = currencyUnit.decimalPlaces
        }.format(money.amount)
    }

    fun formatMoneyOmitZeroFraction(money: Money): String {
        val currencyUnit = money.currencyUnit
        // This is true when the minor part is zero: 12.00 gives true, and 12.50 gives false.
        val isDecimalPart = money.minorPart == 0
        return NumberFormat.getCurrencyInstance(localeProvider.invoke()).apply {
            currency = currencyUnit.toCurrency()
            minimumFractionDigits = currencyUnit.decimalPlaces
            maximumFractionDigits = currencyUnit.decimalPlaces
            if (isDecimalPart) {
                // NumberFormat also lowers the minimum when the maximum drops below it, so 12.00
                // prints with no fraction digits while 12.50 keeps both.
                maximumFractionDigits = 0
            }
        }.format(money.amount)
    }

    fun createColoredMoney(
        money: Money?,
        isMultiDeliveriesCheckout: Boolean = false,
    ): CharSequence {
        // A null amount yields an empty string with no span.
        return money?.let {
            val moneyString = formatMoney(money)
            moneyString.toSpannable().apply {
                // Only non-negative amounts outside a multi-delivery checkout are green, and zero
                // counts as non-negative. Negative amounts, and every amount in a multi-delivery
                // checkout, are red.
                val color = if (!money.isNegative && !isMultiDeliveriesCheckout) {
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.green_semantic))
                } else {
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.error_red))
                }
                // The span covers the whole formatted string.
                setSpan(color, 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        } ?: ""
    }

    fun formatMoneyOrPlaceholder(money: Money): String {
        return when {
            // A zero amount shows the placeholder resource instead of a formatted value.
            money.isZero -> resources.getString(R.string.money_formatter_placeholder)
            else -> formatMoney(money)
        }
    }
}
