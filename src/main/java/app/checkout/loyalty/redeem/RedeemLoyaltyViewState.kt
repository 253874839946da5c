/*
 * Screen state for loyalty redemption: formatted strings, redeem flags and a progress bar that is
 * null when there is no minimum spend.
 */
package app.checkout.loyalty.redeem

import app.common.viewmodel.Event

data class RedeemLoyaltyViewState(
    val loyaltyBalance: String,
    val orderDiscount: String,
    val alertMessage: String?,
    val canRedeem: Boolean,
    val hasRedeemed: Event<Boolean>,
    val progress: Progress?
) {
    data class Progress(
        val belowMinMessage: String?,
        val percentageTowardMin: Int
    )
}
