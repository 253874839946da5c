/*
 * Turns LoyaltyAmount values into display strings. Each formatter branches on the display type.
 * UNITS goes through the injected money formatter. Any other type shows the unit count as a
 * locale-grouped integer, which two of the methods wrap in a plural string resource. The locale is
 * read from localeProvider on every call.
 */
package com.renmero.mobile.android.core.common.datamodel.loyalty

import android.content.res.Resources

import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.locale.LocaleProvider
import com.renmero.mobile.android.core.testing.OpenForTesting

import java.text.NumberFormat
import org.joda.money.Money

@OpenForTesting
open class LoyaltyAmountFormatter(
    val moneyFormatter: MoneyPresentationFormatter,
    val resources: Resources,
    private val localeProvider: LocaleProvider,
) {

    /**
     * Gives the bare grouped number with no plural wording, for example 2500 units in an English
     * locale gives 2,500.
     */
    fun formatUnits(amount: LoyaltyAmount): String =
        when (amount.displayType) {
            LoyaltyDisplayType.UNITS -> moneyFormatter.formatMoney(amount.money)
            else -> NumberFormat.getIntegerInstance(localeProvider()).format(amount.units)
        }

    /**
     * The unit count picks the plural form and its grouped text fills the placeholder, so 1 and 3
     * units can get different wordings.
     */
    fun formatAmount(amount: LoyaltyAmount): String =
        when (amount.displayType) {
            LoyaltyDisplayType.UNITS -> moneyFormatter.formatMoney(amount.money)
            else -> resources.getQuantityString(
                R.plurals.accounts_loyalty_used_items_count,
                amount.units,
                NumberFormat.getIntegerInstance(localeProvider()).format(amount.units)
            )
        }

    fun formatEarnings(earnings: LoyaltyAmount): String =
        when (earnings.displayType) {
            LoyaltyDisplayType.UNITS -> moneyFormatter.formatMoney(earnings.money)
            else -> resources.getQuantityString(
                R.plurals.accounts_loyalty_available_units_count,
                earnings.units,
                NumberFormat.getIntegerInstance(localeProvider()).format(earnings.units)
            )
        }

    /**
     * The redeemed points' money value in the redemption's wording.
     */
    fun formatRedeemedLoyalty(redeemed: Money): String =
        resources.getString(R.string.loyalty_redemption_used_for, moneyFormatter.formatMoney(redeemed))
}
