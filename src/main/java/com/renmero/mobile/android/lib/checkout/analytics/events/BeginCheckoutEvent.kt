/*
 * Builds the Firebase begin_checkout analytics event from an optional transaction id, an optional
 * total price and the checkout's product lines. The transaction id and the total go in as
 * top-level keys, and each product becomes its own nested Bundle in an items list. An optional
 * field is written only when it is non-null, so missing data drops its key instead of sending a
 * default value. The class also implements SalesforceReportable alongside FirebaseReportable.
 */
package com.renmero.mobile.android.lib.checkout.analytics.events

import android.os.Bundle
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.FirebaseItemCategoryMapper
import com.renmero.mobile.android.service.analytics.model.AnalyticsProductItem
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.salesforce.SalesforceReportable
import org.joda.money.Money

internal data class BeginCheckoutEvent(
    private val transactionId: String?,
    private val finalPrice: Money?,
    private val items: List<AnalyticsProductItem>
) : Event(), FirebaseReportable, SalesforceReportable {

    override fun buildEvent(services: FirebaseReporterServicesImpl) = FirebaseAnalyticsEvent(
        Bundle().apply {
            transactionId?.let { putString("osp_transaction_id", it) }
            // The Money amount becomes a Double, so a total of 12.50 EUR gives value 12.5 and
            // currency EUR; if finalPrice is null, both keys are left out.
            finalPrice?.let {
                putDouble("value", it.amount.toDouble())
                putString("currency", it.currencyUnit.code)
            }

            // Every item writes item_id and quantity; each of the other keys appears only when its
            // field is non-null.
            val productItems = items.map { item ->
                Bundle().apply {
                    putString("item_id", item.retailerProductId.value)
                    putLong("quantity", item.quantity)
                    item.name?.let { putString("item_name", it) }
                    item.index?.let { putLong("index", it.toLong()) }
                    item.brand?.let { putString("item_brand", it) }
                    item.variant?.let { putString("item_variant", it) }
                    // Both price and currency come from item.price, so a null price leaves out
                    // both keys.
                    item.price?.amount?.let { putDouble("price", it.toDouble()) }
                    item.price?.currencyUnit?.code?.let { putString("currency", it) }
                    item.rating?.let { putFloat("rating", it) }
                    item.isOnPromotion?.let { putBoolean("is_on_promotion", it) }
                    item.isFavorite?.let { putBoolean("is_favorite", it) }
                    item.isFeatured?.let { putBoolean("is_featured", it) }
                    item.featuredCampaignId?.let { putString("featured_campaign_id", it) }
                    item.featuredCampaignName?.let { putString("featured_campaign_name", it) }
                    // FirebaseItemCategoryMapper expands the category path into key/value pairs,
                    // and null pairs are dropped before each remaining pair is written as a
                    // string.
                    item.categoryPath?.let {
                        FirebaseItemCategoryMapper.buildItemCategoryParams(it).filterNotNull().forEach { (key, value) ->
                            putString(key, value)
                        }
                    }
                }
            }
            // Bundle.putParcelableArrayList takes an ArrayList, so the mapped list is copied into
            // one.
            putParcelableArrayList("items", ArrayList(productItems))
        },
        "begin_checkout"
    )
}
