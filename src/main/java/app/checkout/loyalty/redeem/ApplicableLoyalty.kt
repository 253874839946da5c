package app.checkout.loyalty.redeem

import com.renmero.mobile.android.feature.loyalty.domain.model.LoyaltyAmount
import y0.c.a.g

/**
 * Mapped applicable-loyalty result; balance, min spend and shortfall share one display type.
 */
internal data class ApplicableLoyalty(
    val savings: g,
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
