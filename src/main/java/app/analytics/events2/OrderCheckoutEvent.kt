/*
 * Describes a placed order: its reference, product keys, delivery and checkout types, vouchers and
 * optional amounts such as value, bag charge, loyalty and tax deltas.
 */
package app.analytics.events2

import app.analytics.events.ProductKey
import app.checkout.payment.CheckoutOrderType
import com.renmero.mobile.android.common.reference.OrderReference
import org.joda.money.Money

data class OrderCheckoutEvent(
    val orderId: OrderReference,
    val value: Money?,
    val items: List<ProductKey>,
    val deliveryType: String,
    val voucherReferences: List<String>,
    val carrierBagCharge: Money?,
    val checkoutType: CheckoutOrderType,
    val deliveryPass: String?,
    val redeemLoyaltyDelta: Money?,
    val taxDelta: Money?,
    val paymentMethodType: CheckoutPaymentMethod?
) {
    /**
     * The value string is what gets reported, and NOT_SAVED's value has a space where its name has
     * an underscore.
     */
    enum class CheckoutPaymentMethod(val value: String) {
        CARD("CARD"),
        PAYPAL("PAYPAL"),
        NOT_SAVED("NOT SAVED")
    }
}
