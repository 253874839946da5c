/*
 * Holds the validated form of applicable loyalty, with an optional reason and message that is
 * present when redemption is limited or unavailable.
 */
package app.checkout.loyalty.redeem

import com.renmero.mobile.android.feature.loyalty.domain.model.LoyaltyAmount
import org.joda.money.Money

internal data class ApplicableLoyalty(
    val savings: Money,
    val balance: LoyaltyAmount,
    val minSpend: LoyaltyAmount,
    val shortfall: LoyaltyAmount,
    val unusedLoyaltyInfo: UnusedLoyaltyInformation?
) {
    data class UnusedLoyaltyInformation(
        val reason: RedeemUnavailableReason,
        val message: String
    )
}
