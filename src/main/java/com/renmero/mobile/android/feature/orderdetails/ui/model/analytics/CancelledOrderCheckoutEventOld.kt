/*
 * Builds the legacy Firebase "purchase" event sent for a cancelled order, reporting its totals as
 * negative figures. buildEvent fills one payload Bundle from the constructor values, with a nested
 * Bundle for each product item. The item name length limit comes from the config proxy of the
 * passed services and is read once per call.
 */
package com.renmero.mobile.android.feature.orderdetails.ui.model.analytics

import android.os.Bundle
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.model.AnalyticsProductItem
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import org.joda.money.Money

@Deprecated("Legacy event")
internal class CancelledOrderCheckoutEventOld(
    val orderReference: OrderReference?,
    val value: Money?,
    val carrierBagCharge: Money?,
    items: ArrayList<AnalyticsProductItem>,
    val loyaltyDiscount: Money?,
) : Event(), FirebaseReportable {

    /**
     * Kept as a read-only List view of the ArrayList passed in; the payload below maps it into a
     * fresh ArrayList.
     */
    val items: List<AnalyticsProductItem> = items

    override fun buildEvent(services: FirebaseReporterServicesImpl) =
        FirebaseAnalyticsEvent(
            payload = Bundle().apply {
                putString("transaction_id", orderReference.toString())
                // Currency and value are written only when a total exists, and the amount is
                // negated, so a 12.50 total is sent as -12.5.
                value?.let {
                    putString("currency", it.currencyUnit?.code)
                    putDouble("value", -it.amount.toDouble())
                }
                putString("checkout_type", "cancelled-order")
                putString("delivery_pass", "")
                val maxNameLength = services.configProxy.getConfigValue()
                putParcelableArrayList(
                    "items",
                    items.map {
                        Bundle().apply {
                            putString("item_id", it.retailerProductId.value)
                            putString("item_name", it.name?.take(maxNameLength).orEmpty())
                            putString("item_brand", it.brand.orEmpty())
                            // Quantity is negated like the totals, so 3 becomes -3, while the item
                            // price below keeps its sign.
                            putLong("quantity", -it.quantity)
                            putString("item_variant", it.variant.orEmpty())
                            it.price?.let { price ->
                                putString("currency", price.currencyUnit.code)
                                putDouble("price", price.amount.toDouble())
                            }
                            it.index?.let { index ->
                                putInt("index", index.toInt())
                            }
                        }
                    }.let(::ArrayList),
                )
                // A missing bag charge is written as 0.0 rather than left out, and a 0.10 charge
                // becomes -0.1.
                putDouble("carrier_bag_charge", carrierBagCharge?.amount?.negate()?.toDouble() ?: 0.0)
                // Sent as a plain decimal string rather than a double, so a 1.20 discount keeps
                // its scale as "-1.20"; the key is left out when the discount is null.
                loyaltyDiscount?.let { money ->
                    putString("loyalty_discount", money.amount.negate().toPlainString())
                }
            },
            eventName = "purchase",
        )
}
