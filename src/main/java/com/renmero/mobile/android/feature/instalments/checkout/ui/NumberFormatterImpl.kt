/*
 * Adapts the app's shared money, date and percent formatters to the instalments NumberFormatter
 * interface. Dates and money are passed straight through to the injected formatters, while
 * percentages are formatted here with a new percent NumberFormat built on each call from the
 * locale returned by the percent formatter's localeProvider.
 */
package com.renmero.mobile.android.feature.instalments.checkout.ui

import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.datamodel.PercentPresentationFormatter
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter.DateFormat
import com.renmero.mobile.android.lib.instalments.ui.NumberFormatter
import java.text.NumberFormat
import org.joda.money.Money
import org.joda.time.DateTime

internal class NumberFormatterImpl(
    private val moneyPresentationFormatter: MoneyPresentationFormatter,
    private val dateAndTimePresentationFormatter: DateAndTimePresentationFormatter,
    private val percentPresentationFormatter: PercentPresentationFormatter,
) : NumberFormatter {
    override fun formatDate(dateTime: DateTime): String =
        dateAndTimePresentationFormatter.formatDateTime(dateTime, DateFormat.FUTURE_SHORT)
    override fun formatMoney(money: Money): String = moneyPresentationFormatter.formatMoney(money)
    /**
     * Expects a fraction, since the percent instance multiplies by 100, and fixes exactly two
     * decimals: 0.125 becomes 12.50% (symbol placement follows the locale).
     */
    override fun formatNumber(number: Double): String =
        NumberFormat.getPercentInstance(percentPresentationFormatter.localeProvider()).apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }.format(number)
}
