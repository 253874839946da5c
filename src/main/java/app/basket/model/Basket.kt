/*
 * Domain model of a basket as built by BasketDtoMapper: line items, totals, checkout state with
 * optional fulfillment and delivery, vouchers, loyalty, taxes and summary lines.
 */
package app.basket.model

import com.renmero.mobile.android.common.domain.model.OrderSummaryLine
import com.renmero.mobile.android.common.domain.model.Region
import com.renmero.mobile.android.common.domain.model.Tax
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.loyalty.domain.model.Loyalty
import org.joda.money.Money

/**
 * Immutable data class. loyalty and region are nullable, but the mapper always supplies a Loyalty
 * instance.
 */
data class Basket(
    val synchronized: Boolean,
    val items: List<Item>,
    val totals: Totals,
    val checkout: Checkout,
    val vouchers: List<Vouchers>,
    val loyalty: Loyalty?,
    val orderId: OrderReference,
    val additionalReservationMessage: String?,
    val taxesNotIncludedMessage: String?,
    val remainingTimeToEditInMillis: Long?,
    val isCheckedOut: Boolean,
    val specifiedPaymentMethod: String?,
    val region: Region?,
    val taxes: List<Tax>,
    val summary: List<OrderSummaryLine>
) {

    /**
     * Each item carries its own ageRestriction, and BasketSummaryFormatter reads only the first
     * item's value.
     */
    data class Item(
        val retailerProductId: RetailerProductReference,
        val quantity: Int,
        val ageRestriction: Int
    )

    /**
     * fulfillment and delivery are independent, so either may be null while the other is set.
     */
    data class Checkout(
        val canCheckout: Boolean,
        val basketAboveThreshold: Boolean,
        val minimumCheckoutThreshold: Money,
        val fulfillment: Fulfillment?,
        val delivery: Delivery?
    )

    data class Delivery(
        val address: Address,
        val cost: Money
    )

    data class Address(
        val name: String,
        val details: String,
        val additionalInfo: String?
    )
}
