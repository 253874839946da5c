/*
 * Groups the data for one placed order: its header, optional loyalty amounts, the item lists split
 * into all, delivered, missing and substituted items, optional tax details, summary lines, an
 * optional carrier bag charge and a billing address that defaults to null.
 */
package app.order.model

import com.renmero.mobile.android.common.domain.model.Charge
import com.renmero.mobile.android.common.domain.model.OrderSummaryLine
import com.renmero.mobile.android.common.domain.model.TaxDetails
import com.renmero.mobile.android.core.common.domain.model.checkout.BillingAddress
import com.renmero.mobile.android.feature.loyalty.domain.model.LoyaltyAmount

data class OrderDetails(
    val placedOrder: PlacedOrder,
    val loyalty: Loyalty?,
    val items: List<OrderDetailsItem>,
    val deliveredItems: List<OrderDetailsItem>,
    val missingItems: List<OrderDetailsItem>,
    val substituteItems: List<OrderDetailsItem>,
    val taxDetails: TaxDetails?,
    val orderSummary: List<OrderSummaryLine>,
    val carrierBagCharge: Charge?,
    val billingAddress: BillingAddress? = null,
) {
    /**
     * Either loyalty amount may be null independently of the other.
     */
    data class Loyalty(
        val loyaltyRedeemed: LoyaltyAmount?,
        val loyaltyEarnings: LoyaltyAmount?
    )
}
