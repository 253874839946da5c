/*
 * Gives dependency-free NumberFormatter output for UI previews, using plain toString for dates and
 * money.
 */
package com.renmero.mobile.android.feature.instalments.checkout.ui

import com.renmero.mobile.android.lib.instalments.ui.NumberFormatter
import java.util.Locale
import org.joda.money.Money
import org.joda.time.DateTime

internal class NumberFormatterPreview : NumberFormatter {

    override fun formatDate(dateTime: DateTime): String {
        return dateTime.toString()
    }

    override fun formatMoney(money: Money): String {
        return money.toString()
    }

    override fun formatNumber(number: Double): String {
        // Scales the fraction by 100 like the real percent formatter does, so 0.125 gives 12.50%.
        return String.format(Locale.getDefault(), "%.2f%%", number * 100)
    }
}
