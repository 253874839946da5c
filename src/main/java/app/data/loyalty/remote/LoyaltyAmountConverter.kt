/*
 * Turns loyalty amount DTOs into domain values, and fails fast when fields are missing.
 */
package app.data.loyalty.remote

import app.loyalty.remote.dto.LoyaltyAmountDto
import com.renmero.mobile.android.feature.loyalty.domain.model.LoyaltyAmount
import org.joda.money.Money

class LoyaltyAmountConverter {
    /**
     * Returns null only for a null DTO. Any missing display, units or money throws
     * IllegalStateException from error() rather than returning null.
     */
    fun toLoyaltyAmount(loyaltyAmount: LoyaltyAmountDto?): LoyaltyAmount? {

        loyaltyAmount ?: return null

        val display = loyaltyAmount.display
        val units = loyaltyAmount.units
        val money = loyaltyAmount.money

        if (display == null || units == null || money == null) {
            error(
                "loyaltyAmountFromDto is missing one of the values, display: $display, units: $units, money: $money"
            )
        }
        return LoyaltyAmount(money, units, display)
    }

    /**
     * Checks only units and money and ignores display, so a DTO without display still passes. If
     * either is missing, requireNotNull throws IllegalArgumentException with context in the
     * message. For example, context "earnings" with units 5 and no money gives "...must have
     * earnings with Units (5) and Money (null)".
     */
    fun toUnitsAndMoney(loyaltyAmount: LoyaltyAmountDto, context: String): Pair<Int, Money> {
        val unitsAndMoney = loyaltyAmount.let {
            val units = it.units
            val money = it.money
            if (money != null && units != null) {
                Pair(units, money)
            } else {
                null
            }
        }

        return requireNotNull(unitsAndMoney) {
            "Applicable Loyalty must have $context with Units (${loyaltyAmount.units}) and Money (${loyaltyAmount.money})"
        }
    }
}
