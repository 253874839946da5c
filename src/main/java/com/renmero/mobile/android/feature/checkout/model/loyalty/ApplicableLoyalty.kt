/*
 * Checkout-side loyalty values: savings as Money, and balance, minimum spend and shortfall as
 * LoyaltyAmount, plus an optional nested reason with a message for why loyalty went unused. Both
 * the outer and nested classes hand-write equals, hashCode and toString over all of their
 * properties, so instances compare by value, as data classes would. A null
 * unusedLoyaltyInformation equals only another null and hashes as 0.
 */
package com.renmero.mobile.android.feature.checkout.model.loyalty

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmount
import org.joda.money.Money

@StabilityInferred(parameters = 0)
internal class ApplicableLoyalty(
        val savings: Money,
        val balance: LoyaltyAmount,
        val minSpend: LoyaltyAmount,
        val shortfall: LoyaltyAmount,
        val unusedLoyaltyInformation: UnusedLoyaltyInformation?,
) {

    /**
     * Two instances are equal only when all five properties match; the nested
     * UnusedLoyaltyInformation is compared by its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicableLoyalty) return false

        if (savings != other.savings) return false
        if (balance != other.balance) return false
        if (minSpend != other.minSpend) return false
        if (shortfall != other.shortfall) return false
        if (unusedLoyaltyInformation != other.unusedLoyaltyInformation) return false

        return true
    }

    /**
     * Folds the fields in equals order with multiplier 31, so equal instances always give equal
     * hashes; a null unusedLoyaltyInformation adds 0.
     */
    override fun hashCode(): Int {
        var result = savings.hashCode()
        result = 31 * result + balance.hashCode()
        result = 31 * result + minSpend.hashCode()
        result = 31 * result + shortfall.hashCode()
        result = 31 * result + (unusedLoyaltyInformation?.hashCode() ?: 0)
        return result
    }

    /**
     * The label for the last field is unusedLoyaltyInfo, which is shorter than the property name.
     */
    override fun toString(): String {
        return "ApplicableLoyalty(" +
                "savings=$savings, " +
                "balance=$balance, " +
                "minSpend=$minSpend, " +
                "shortfall=$shortfall, " +
                "unusedLoyaltyInfo=$unusedLoyaltyInformation" +
                ")"
    }

    /**
     * Pairs a reason with a message text; two instances are equal, and hash alike, only when both
     * parts match.
     */
    @StabilityInferred(parameters = 1)
    class UnusedLoyaltyInformation(
            val reason: UnusedLoyaltyReason,
            val message: String,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UnusedLoyaltyInformation) return false

            if (reason != other.reason) return false
            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            var result = reason.hashCode()
            result = 31 * result + message.hashCode()
            return result
        }

        override fun toString(): String {
            return "UnusedLoyaltyInformation(reason=$reason, message=$message)"
        }
    }
}
