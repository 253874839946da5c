/*
 * Turns a LoyaltyAmount into display text, choosing points or money by its display type. Points
 * use the locale's grouped integer format, and money goes through MoneyFormatter. formatBalance
 * adds a pluralised points label, formatEarnings wraps the text in an earned string, and
 * formatAmount returns it bare. Each when covers both enum values with no else branch, so adding a
 * type makes all three fail to compile until it is handled.
 */
package app.loyalty.ui

import android.content.res.Resources
import app.loyalty.domain.model.LoyaltyAmountType
import app.prefs.MoneyFormatter
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.loyalty.domain.model.LoyaltyAmount
import java.text.NumberFormat
import java.util.Locale

open class LoyaltyFormatter(
    val moneyFormatter: MoneyFormatter,
    val resources: Resources,
    val locale: Locale
) {

    open fun formatBalance(amount: LoyaltyAmount): String {
        return when (amount.displayType) {
            // The raw units count selects the plural form, for example 1 versus 1500. The grouped
            // count, such as "1,500" in an English locale, fills the placeholder.
            LoyaltyAmountType.UNITS -> resources.getQuantityString(
                R.plurals.loyalty_balance_points_display,
                amount.units,
                NumberFormat.getIntegerInstance(locale).format(amount.units)
            )
            LoyaltyAmountType.MONEY -> moneyFormatter.format(amount.money)
        }
    }

    /**
     * Uses the same points or money rule as formatAmount, but places the result into the
     * earned-points string resource.
     */
    open fun formatEarnings(earnings: LoyaltyAmount): String {
        val earningsPart = when (earnings.displayType) {
            LoyaltyAmountType.UNITS -> NumberFormat.getIntegerInstance(locale).format(earnings.units)
            LoyaltyAmountType.MONEY -> moneyFormatter.format(earnings.money)
        }
        return resources.getString(R.string.loyalty_card_points_earned_text, earningsPart)
    }

    open fun formatAmount(amount: LoyaltyAmount): String {
        val amountText = when (amount.displayType) {
            LoyaltyAmountType.UNITS -> NumberFormat.getIntegerInstance(locale).format(amount.units)
            LoyaltyAmountType.MONEY -> moneyFormatter.format(amount.money)
        }
        return amountText
    }
}
