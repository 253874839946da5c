/*
 * Turns a Basket into CheckoutDetails, formatting the final price and loyalty earnings with the
 * injected formatters.
 */
package app.basket.model

import android.content.res.Resources
import app.checkout.summary.details.CheckoutDetails
import app.loyalty.ui.LoyaltyFormatter
import app.prefs.MoneyFormatter
import app.ui.RelativeDateFormatter

open class BasketSummaryFormatter(
    internal val moneyFormatter: MoneyFormatter,
    internal val loyaltyFormatter: LoyaltyFormatter,
    internal val dateAndTimeFormatter: RelativeDateFormatter,
    private val resources: Resources
) {

    /**
     * A null finalPrice gives an empty total. loyaltyPoints stays null unless loyalty is available
     * and the basket has earnings.
     */
    open fun buildSummary(basket: Basket, isLoyaltyAvailable: Boolean): CheckoutDetails {
        return CheckoutDetails(
            totalEstimated = basket.totals.finalPrice?.let(moneyFormatter::format).orEmpty(),
            loyaltyPoints = if (isLoyaltyAvailable) {
                basket.loyalty?.earnings?.let { loyaltyFormatter.formatEarnings(it) }
            } else null,
            isEditingOrder = basket.isCheckedOut
        )
    }

    /**
     * Takes the first item's restriction, not the highest: items rated 0 then 18 give 0, and an
     * empty basket gives 0.
     */
    open fun firstAgeRestriction(basket: Basket) = basket.items
        .map { it.ageRestriction }
        .firstOrNull()
        ?: 0
}
