/*
 * Models a cart as checkout groups plus products not assigned to any group. Each group holds its
 * items, totals, checkout state and order data. At construction, each CheckoutGroup flattens its
 * per-group item lists into productItems. Its Checkout pairs the restrictions with the minimum
 * threshold and the amount still needed to reach it.
 */
package com.renmero.mobile.core.basket.domain.model

import com.renmero.mobile.android.core.common.datamodel.loyalty.Loyalty
import com.renmero.mobile.android.core.common.domain.model.CheckoutRestrictions
import com.renmero.mobile.android.core.common.domain.model.OrderSummaryLine
import com.renmero.mobile.android.core.common.domain.model.Slot
import com.renmero.mobile.android.core.common.domain.model.Tax
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import org.joda.money.Money
import org.joda.time.DateTime

data class Cart(
    val deliveryDestinationId: DeliveryReference?,
    val isOrderEdit: Boolean,
    val checkoutGroups: List<CheckoutGroup>,
    val unassignedProducts: List<ProductItem>,
    val taxesNotIncludedMessage: String?
) {

    data class CheckoutGroup(
        val itemsPerGroup: List<ProductItemsPerGroup>,
        val summariesPerGroup: List<SummaryPerGroup>?,
        val totals: Totals,
        val checkout: Checkout,
        val loyalty: Loyalty?,
        val orderId: OrderReference,
        val summary: List<OrderSummaryLine>,
        val paymentSplit: List<OrderSummaryLine>,
        val isCheckedOut: Boolean,
        val orderEditChangesBy: DateTime?,
        val nextAvailableSlot: Slot?,
        val shippingGroupType: String,
        val shippingGroupTypeDisplayName: String,
        val taxes: List<Tax>,
        val splitByGroupsEnabled: Boolean,
    ) {

        /**
         * Built once when the group is created by joining each entry's items in itemsPerGroup
         * order, so groups [a, b] and [c] give [a, b, c]. It is declared in the class body, so it
         * stays out of equals, hashCode and toString, and copy rebuilds it from the new
         * itemsPerGroup.
         */
        val productItems: ArrayList<ProductItem> = ArrayList<ProductItem>().apply {
            itemsPerGroup.forEach {
                this.addAll(it.items)
            }
        }
    }

    data class Checkout(
        val checkoutRestrictions: List<CheckoutRestrictions>,
        val minimumCheckoutThreshold: TaxationMoney,
        val remainingAmountToThreshold: Money,
        val fulfillment: Fulfillment?
    )
}
