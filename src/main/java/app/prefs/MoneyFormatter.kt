/*
 * Turns Joda Money amounts into locale-specific currency text, optionally coloured. Each call to
 * format builds a fresh NumberFormat through defaultCurrencyFormatter. formatSpanned reuses format
 * and picks a colour resource from the amount's sign and the invert flag.
 */
package app.prefs

import android.content.Context
import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.morrisons.atm.mobile.android.R
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * Formatter for [Money] values.
 */
open class MoneyFormatter(private val locale: Locale, private val resources: Resources, private val context: Context) {

    open fun format(money: Money): String {
        // The BigDecimal amount is formatted with the money's own currency, not the locale's
        // default currency.
        return defaultCurrencyFormatter(money.currencyUnit).format(money.amount)
    }

    fun defaultCurrencyFormatter(currencyUnit: CurrencyUnit): NumberFormat {
        val currencyNumberFormat = NumberFormat.getCurrencyInstance(locale)

        // The currency is set first, as setting it resets the fraction digits
        currencyNumberFormat.currency = Currency.getInstance(currencyUnit.currencyCode)
        // Setting the minimum and maximum to the same value fixes the digit count, so a two-place
        // unit always prints exactly two decimals.
        currencyNumberFormat.minimumFractionDigits = currencyUnit.decimalPlaces
        currencyNumberFormat.maximumFractionDigits = currencyUnit.decimalPlaces

        return currencyNumberFormat
    }

    /**
     * Formats a [Money] to a [SpannableString], with [R.color.feature_offers] if the value is not positive
     * and [invertZeroColoring] is false, otherwise with [R.color.main_primary_font].
     */
    open fun formatSpanned(money: Money?, invertZeroColoring: Boolean = false): CharSequence {
        return if (money == null) {
            ""
        } else {
            SpannableString(format(money)).apply {
                // Zero is not positive, so with the default flag a zero amount also gets
                // feature_offers.
                val color =
                    if (!money.isPositive && !invertZeroColoring)
                        ContextCompat.getColor(context, R.color.feature_offers)
                    else
                        ContextCompat.getColor(context, R.color.main_primary_font)

                // The span runs from 0 to length and colours the whole text.
                setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
    }

}
