package com.renmero.mobile.android.lib.order.domain.model

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmount
import com.renmero.mobile.android.core.common.domain.Charge
import com.renmero.mobile.android.core.common.domain.model.TaxDetails
import com.renmero.mobile.android.core.common.domain.model.checkout.BillingAddress
import com.renmero.mobile.android.lib.order.ui.model.LoyaltyPayment

/**
 * The split item lists, refund info, loyalty payment, billing address and vouchers default to
 * empty or null, so callers may leave them out. Items, orderSummary and paymentSplit must always
 * be given.
 */
@StabilityInferred(parameters = 0)
data class OrderDetails(
    val placedOrder: PlacedOrder,
    val loyalty: Loyalty?,
    val items: List<OrderItemPurchased>,
    val deliveredItems: List<OrderItemPurchased> = emptyList(),
    val missingItems: List<OrderItemPurchased> = emptyList(),
    val substituteItems: List<OrderItemPurchased> = emptyList(),
    val taxDetails: TaxDetails?,
    val orderSummary: List<OrderSummary>,
    val paymentSplit: List<PaymentSplit>,
    val carrierBagCharge: Charge?,
    val refundInfo: RefundInfo? = null,
    val loyaltyPayment: LoyaltyPayment? = null,
    val billingAddress: BillingAddress? = null,
    val vouchers: List<Voucher> = emptyList()
) {
    /**
     * The two amounts are independently nullable, so either may be absent without the other.
     */
    @StabilityInferred(parameters = 0)
    data class Loyalty(
        val loyaltyRedeemed: LoyaltyAmount?,
        val loyaltyEarnings: LoyaltyAmount?
    )
}
