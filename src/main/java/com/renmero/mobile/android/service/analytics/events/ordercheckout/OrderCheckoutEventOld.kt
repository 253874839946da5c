/*
 * Builds a Firebase "purchase" event from a placed order by packing order ids, delivery, payment,
 * voucher, charge and line-item data into a single Bundle. buildEvent is the only entry point, and
 * the only thing it reads from the services is the configured item-name length. Missing carrier
 * bag and shipping charges are still sent as 0.0. A missing value, tax or loyalty delta leaves its
 * keys out of the bundle altogether.
 */
package com.renmero.mobile.android.service.analytics.events.ordercheckout

import android.os.Bundle
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.payments.PaymentMethodType
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.service.analytics.events.CheckoutType
import com.renmero.mobile.android.service.analytics.model.AnalyticsProductItem
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import org.joda.money.Money

@Deprecated("")
data class OrderCheckoutEventOld(
    val orderId: OrderReference,
    val value: Money?,
    val items: List<AnalyticsProductItem>,
    val deliveryMethod: DeliveryMethod?,
    val voucherReferences: List<String>,
    val carrierBagCharge: Money?,
    val deliveryCharge: Money?,
    val checkoutType: CheckoutType,
    val deliveryPass: String?,
    val redeemLoyaltyDelta: Money?,
    val taxDelta: Money?,
    val paymentMethodType: PaymentMethodType?,
    val customerId: String?,
    val ordersCountForLast90Days: Int?
) : BaseOrderCheckoutEvent(), FirebaseReportable {

    /**
     * The "currency" key is written by the value block and again by the taxDelta block. When both
     * are present, the bundle keeps the tax currency because that block runs later.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        val bundle = Bundle()
        bundle.putString("transaction_id", orderId.value)
        bundle.putString(
            "checkout_type",
            checkoutType.value
        )
        // A null deliveryMethod falls into the else branch, as does any method other than the two
        // listed, and both are reported as "unknown".
        bundle.putString(
            "delivery_type",
            when (deliveryMethod) {
                DeliveryMethod.CUSTOMER_COLLECTION -> "click&collect"
                DeliveryMethod.HOME_DELIVERY -> "homeDelivery"
                else -> "unknown"
            }
        )
        // A null pass is sent as an empty string, so the key is present on every event.
        bundle.putString(
            "delivery_pass",
            deliveryPass ?: ""
        )

        // The inner when is used as an expression with no else branch, so it must cover every
        // PaymentMethodType subtype. A new subtype needs a branch here before this compiles.
        if (paymentMethodType != null) {
            bundle.putString(
                "payment_method_type",
                when (paymentMethodType) {
                    is PaymentMethodType.Card -> "CARD"
                    is PaymentMethodType.Paypal -> "PAYPAL"
                    is PaymentMethodType.NotSaved -> "NOT SAVED"
                    is PaymentMethodType.Invoice -> "INVOICE"
                }
            )
        }
        // joinToString uses its default ", " separator, so vouchers ["A1", "B2"] become "A1, B2".
        // With no vouchers the key is left out.
        if (voucherReferences.isNotEmpty()) {
            bundle.putString(
                "coupon",
                voucherReferences.joinToString()
            )
        }
        // The BigDecimal amount is converted to a Double, so precision beyond a double's range can
        // be lost.
        val carrierBag = carrierBagCharge?.amount?.toDouble() ?: 0.0
        bundle.putDouble(
            "carrier_bag_charge",
            carrierBag
        )
        val deliveryShipping = deliveryCharge?.amount?.toDouble() ?: 0.0
        bundle.putDouble(
            "shipping",
            deliveryShipping
        )

        // When value is null, neither "value" nor its currency is added.
        value?.let {
            bundle.putDouble(
                "value",
                it.amount.toDouble()
            )
            bundle.putString(
                "currency",
                it.currencyUnit.code
            )
        }

        // With no items, the bundle gets no "items" key at all.
        if (items.isNotEmpty()) {
            // Item names are truncated to this configured length
            val maxIndex: Int = services.configProxy.getConfigValue()
            // The map result is wrapped in an ArrayList because putParcelableArrayList only
            // accepts an ArrayList of Parcelables, and Bundle is one.
            val itemsBundle = ArrayList(items.map {
                Bundle().apply {
                    putString(
                        "item_id",
                        it.retailerProductId.value
                    )
                    putString(
                        "item_name",
                        it.name?.take(maxIndex) ?: ""
                    )
                    putString(
                        "item_brand",
                        it.brand ?: ""
                    )
                    putLong(
                        "quantity",
                        it.quantity
                    )
                    putString(
                        "item_variant",
                        it.variant ?: ""
                    )

                    // An item's currency and price are added only when that item has a price.
                    it.price?.let { money ->
                        putString(
                            "currency",
                            money.currencyUnit.code
                        )
                        putDouble(
                            "price",
                            money.amount.toDouble()
                        )
                    }
                    it.index?.let { index ->
                        putInt(
                            "index",
                            index.toInt()
                        )
                    }
                }
            })
            bundle.putParcelableArrayList(
                "items",
                itemsBundle
            )
        }

        // Unlike the other amounts, loyalty is sent as a string. toPlainString avoids exponent
        // notation, so an amount stored as 1E+1 is sent as "10".
        redeemLoyaltyDelta?.let {
            bundle.putString(
                "loyalty_discount",
                it.amount.toPlainString()
            )
        }
        taxDelta?.let {
            bundle.putDouble(
                "tax",
                it.amount.toDouble()
            )
            bundle.putString(
                "currency",
                it.currencyUnit.code
            )
        }
        return FirebaseAnalyticsEvent(
            bundle,
            "purchase"
        )
    }
}
