/*
 * Groups the discount-related parts of the checkout summary basket into one immutable value:
 * loyalty redemption, applied vouchers and payment checks, each paired with a flag saying whether
 * that feature is switched on.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel

import com.renmero.mobile.android.lib.loyalty.domain.model.LoyaltyLabel
import com.renmero.mobile.android.lib.voucher.model.VoucherDetails
import com.renmero.mobile.core.basket.domain.model.PaymentChecks

data class DiscountCardState(
    val loyalty: LoyaltyState,
    val vouchersState: VouchersState,
    val paymentChecksState: PaymentChecksState
) {
    data class LoyaltyState(
        val redeemingEnabled: Boolean,
        val appliedLoyalty: LoyaltyLabel?,
        val removingFromBasket: Boolean
    )
    data class VouchersState(
        val multipleVouchersEnabled: Boolean,
        val voucherDetails: List<VoucherDetails>
    )
    /**
     * paymentChecks is nullable independently of paymentChecksEnabled.
     */
    data class PaymentChecksState(
        val paymentChecksEnabled: Boolean,
        val paymentChecks: PaymentChecks?
    )
}
