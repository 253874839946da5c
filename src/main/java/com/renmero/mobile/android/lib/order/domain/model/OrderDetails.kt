/*
 * Gathers the details of one placed order: loyalty redeemed and earned, line items split into
 * delivered, missing and substitutes, tax, summary and payment-split lines, carrier bag charge,
 * refund, loyalty payment, billing address and vouchers. Only the three item splits, refund,
 * loyalty payment, billing address and vouchers have defaults, so the creator must pass every
 * other field, using null where a nullable one such as tax or bag charge is absent.
 */
package com.renmero.mobile.android.lib.order.domain.model

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmount
import com.renmero.mobile.android.common.domain.model.Charge
import com.renmero.mobile.android.core.common.domain.model.OrderSummaryLine
import com.renmero.mobile.android.core.common.domain.model.TaxDetails
import com.renmero.mobile.android.core.common.domain.model.checkout.BillingAddress
import com.renmero.mobile.android.core.common.domain.model.voucher.Voucher
import com.renmero.mobile.android.lib.order.ui.model.LoyaltyPayment

@StabilityInferred(parameters = 0)
data class OrderDetails(
    val placedOrder: PlacedOrder,
    val loyalty: Loyalty?,
    val items: List<OrderDetailsItem>,
    val deliveredItems: List<OrderDetailsItem> = emptyList(),
    val missingItems: List<OrderDetailsItem> = emptyList(),
    val substituteItems: List<OrderDetailsItem> = emptyList(),
    val taxDetails: TaxDetails?,
    val orderSummary: List<OrderSummaryLine>,
    val paymentSplit: List<OrderSummaryLine>,
    val carrierBagCharge: Charge?,
    val refundInfo: RefundInfo? = null,
    val loyaltyPayment: LoyaltyPayment? = null,
    val billingAddress: BillingAddress? = null,
    val vouchers: List<Voucher> = emptyList()
) {
    /**
     * Loyalty amounts for the order; either the redeemed or the earned side may be null on its
     * own.
     */
    @StabilityInferred(parameters = 0)
    data class Loyalty(
        val loyaltyRedeemed: LoyaltyAmount?,
        val loyaltyEarnings: LoyaltyAmount?
    )
}
