/*
 * Carries a loyalty points label plus an optional deposit-reservation message.
 */
package com.renmero.mobile.android.lib.order.ui.model

data class LoyaltyPayment(
    val points: String,
    val paymentDepositReservationMessage: String?,
) {
    companion object
}
