/*
 * Immutable UI state for the redeem-loyalty screen: formatted balance and discount strings, an
 * optional alert, redeem flags, and optional progress toward the minimum spend.
 */
package com.renmero.mobile.android.feature.checkout.model.loyalty

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.util.archcomponents.Event

@StabilityInferred(parameters = 0)
internal data class RedeemLoyaltyViewState(
    val loyaltyBalance: String,
    val orderDiscount: String,
    val alertMessage: String?,
    val canRedeem: Boolean,
    val hasRedeemed: Event<Boolean>,
    val progress: Progress?,
) {
    @StabilityInferred(parameters = 1)
    internal data class Progress(
        val belowMinMessage: String?,
        val percentageTowardMin: Int,
    )
}
