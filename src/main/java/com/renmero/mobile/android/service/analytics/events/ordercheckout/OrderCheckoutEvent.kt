/*
 * Turns a completed order into a Firebase "purchase" event. Every constructor value is optional.
 * buildEvent copies each non-null value into a Bundle under its parameter key and skips the rest,
 * so an event with no values is still built. Items become a list of nested Bundles, one per
 * product, with category parameters supplied by FirebaseItemCategoryMapper. Key names come partly
 * from string literals and partly from this package's constants.
 */
package com.renmero.mobile.android.service.analytics.events.ordercheckout

import android.os.Bundle
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.toApiName
import com.renmero.mobile.android.service.analytics.events.CheckoutType
import com.renmero.mobile.android.service.analytics.events.FirebaseItemCategoryMapper
import com.renmero.mobile.android.service.analytics.model.AnalyticsProductItem
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import org.joda.money.Money
import org.joda.time.DateTime

internal data class OrderCheckoutEvent(val orderId: String?, val value: Money?, val items: List<AnalyticsProductItem>?, val deliveryMethod: DeliveryMethod?, val voucherReferences: List<String>?, val allCharges: List<Money>?, val deliveryCharge: Money?, val checkoutType: CheckoutType?, val redeemLoyaltyDelta: Money?, val taxDelta: Money?, val deliveryStartTime: DateTime?, val deliveryEndTime: DateTime?, val currentTimeMillis: Long?, val customerId: String?, val ordersCountForLast90Days: Int?, val deliveryPass: String?) : BaseOrderCheckoutEvent(), FirebaseReportable {
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        val bundle = Bundle()
        orderId?.let { bundle.putString("osp_transaction_id", orderId) }
        checkoutType?.let { bundle.putString("transaction_type", it.value) }
        orderId?.let {
            val timestamp = currentTimeMillis?.toString()

            // The transaction id joins the order id and currentTimeMillis with an underscore, so
            // order "A1" at 1700 gives "A1_1700".
            bundle.putString("transaction_id", "${orderId}_$timestamp")
        }
        // Money amounts are sent as doubles, so a BigDecimal amount of 12.50 becomes 12.5. The
        // currency code goes alongside the value.
        value?.let {
            bundle.putDouble("value", it.amount.toDouble())
            bundle.putString("currency", it.currencyUnit.code)
        }
        taxDelta?.let { bundle.putDouble("tax", it.amount.toDouble()) }
        deliveryCharge?.let { bundle.putDouble("shipping", it.amount.toDouble()) }
        redeemLoyaltyDelta?.let { bundle.putDouble("loyalty", it.amount.toDouble()) }
        // Coupons use joinToString's default ", " separator, so ["A", "B"] becomes "A, B". An
        // empty list sends no coupon parameter at all.
        voucherReferences?.let { voucherReferences ->
            if (voucherReferences.isNotEmpty()) bundle.putString("coupon", voucherReferences.joinToString())
        }

        // An empty allCharges adds no charges; Money.total throws if they mix currencies.
        allCharges
            ?.takeIf { it.isNotEmpty() }
            ?.let { Money.total(it) }
            ?.let { bundle.putDouble(CHARGES, it.amount.toDouble()) }
        deliveryStartTime?.let {
            // The day is read in the DateTime's own chronology and zone. With ISO this runs from 1
            // for Monday to 7 for Sunday, so a Friday slot sends "5".
            val day = it.chronology
                .dayOfWeek()
                .get(it.millis)

            bundle.putString(SLOT_DAY, day.toString())
            // The date and times are formatted in the DateTime's zone, with times in 24-hour
            // "HH:mm" form such as "14:05".
            bundle.putString(SLOT_DATE, it.toString("yyyy-MM-dd"))
            bundle.putString(SLOT_START_TIME, it.toString("HH:mm"))
        }
        deliveryEndTime?.let { bundle.putString(SLOT_END_TIME, it.toString("HH:mm")) }
        deliveryMethod?.let { bundle.putString(FULFILLMENT_METHOD, it.toApiName()) }
        items?.let { items ->
            val itemsParcel = items.map {
                // Only item_id and quantity are written for every item. Every other item field is
                // added only when it is non-null.
                val parcel = Bundle().apply {
                    putString("item_id", it.retailerProductId.value)
                    it.name?.let { putString("item_name", it) }
                    it.index?.let { putLong("index", it.toLong()) }
                    it.brand?.let { putString("item_brand", it) }
                    it.variant?.let { putString("item_variant", it) }

                    it.price?.let {
                        putDouble("price", it.amount.toDouble())
                        putString("currency", it.currencyUnit.code)
                    }
                    it.rating?.let { putFloat("rating", it.toFloat()) }
                    putLong("quantity", it.quantity.toLong())
                    it.isOnPromotion?.let { putBoolean(IS_ON_PROMOTION, it) }
                    it.promotionIds?.let {
                        // Promotion ids are joined with a bare comma, unlike the coupon list, so
                        // ["P1", "P2"] becomes "P1,P2".
                        putString(PROMOTION_IDS, it.joinToString(separator = ","))
                    }
                    it.isFavorite?.let { putBoolean(IS_FAVORITE, it) }
                    it.isFeatured?.let { putBoolean(IS_FEATURED, it) }
                    it.featuredCampaignId?.let { putString(FEATURED_CAMPAIGN_ID, it) }
                    it.featuredCampaignName?.let { putString(FEATURED_CAMPAIGN_NAME, it) }
                    it.hfssDisplayRestrictionGroup?.let { putString(HFSS_DISPLAY_RESTRICTION_GROUP, it) }
                    // Entries that the mapper returns as null are dropped. Each remaining
                    // key/value pair is stored as a string parameter.
                    it.categoryPath?.let { categoryPath ->
                        FirebaseItemCategoryMapper.buildItemCategoryParams(categoryPath)
                            .filterNotNull()
                            .forEach { (key, value) ->
                                putString(key, value)
                            }
                    }
                }
                return@map parcel
            }

            // putParcelableArrayList takes an ArrayList, which is why the mapped list is copied
            // into one.
            bundle.putParcelableArrayList(ITEMS, ArrayList(itemsParcel))
        }

        return FirebaseAnalyticsEvent(bundle, "purchase")
    }

    companion object
}
