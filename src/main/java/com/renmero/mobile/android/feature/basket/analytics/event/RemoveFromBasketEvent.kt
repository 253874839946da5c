/*
 * Describes a removal from the cart as an event that Firebase and Salesforce reporters accept.
 * buildEvent turns its fields into a Firebase event named remove_from_cart. The event carries an
 * optional transaction id and currency code, one nested bundle per item, the removal type and a
 * total value derived from the items. Optional fields are left out when null rather than written
 * as empty entries.
 */
package com.renmero.mobile.android.feature.basket.analytics.event

import androidx.core.os.bundleOf
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.FirebaseItemCategoryMapper
import com.renmero.mobile.android.service.analytics.model.AnalyticsProductItem
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.salesforce.SalesforceReportable
import java.math.BigDecimal
import kotlin.math.abs
import kotlin.math.absoluteValue
import org.joda.money.CurrencyUnit

public data class RemoveFromBasketEvent(
    val basketOrderId: String?, // Event can do not have transaction id
    val removeFromCartType: AddRemoveProductActionType,
    val currency: CurrencyUnit?,
    val items: List<AnalyticsProductItem>,
) : Event(), FirebaseReportable, SalesforceReportable {

    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent = FirebaseAnalyticsEvent(
        payload = bundleOf().apply {
            // The key is written only when an order id exists.
            basketOrderId?.let {
                putString("osp_transaction_id", it)
            }
            // Uses the currency's code, so a null currency writes no currency key.
            currency?.code?.let {
                putString("currency", it)
            }
            // Sums price times quantity over all items, with a missing price counting as zero,
            // then takes the absolute value of the sum. For example, 2.50 at quantity -2 and 1.00
            // at quantity 1 give -4.00, which is sent as 4.0. An empty item list gives 0.0.
            val totalValue = items.fold(BigDecimal.valueOf(0)) { acc, item ->
                val itemTotal = item.price?.amount?.multiply(BigDecimal.valueOf(item.quantity)) ?: BigDecimal.ZERO
                acc.add(itemTotal)
            }.toDouble().absoluteValue
            putParcelableArray(
                "items",
                items
                    .map {
                        // Each item becomes its own bundle, in the same order as items.
                        bundleOf().apply {
                            putString("item_id", it.retailerProductId.value)
                            // Quantity is sent as its absolute value, so -3 is reported as 3.
                            putLong("quantity", abs(it.quantity))
                            it.index?.let { putInt("index", it.toInt()) }
                            it.name?.let { putString("item_name", it) }
                            it.brand?.let { putString("item_brand", it) }
                            it.variant?.let { putString("item_variant", it) }
                            it.price?.amount?.let { putDouble("price", it.toDouble()) }
                            it.rating?.let { putFloat("rating", it.toFloat()) }
                            it.isOnPromotion?.let { putBoolean("is_on_promotion", it) }
                            // Promotion ids are joined into one string with the default
                            // comma-and-space separator.
                            it.promotionIds?.let { putString("promotion_ids", it.joinToString()) }
                            it.isFavorite?.let { putBoolean("is_favorite", it) }
                            it.isFeatured?.let { putBoolean("is_featured", it) }
                            it.featuredCampaignId?.let { putString("featured_campaign_id", it) }
                            it.featuredCampaignName?.let { putString("featured_campaign_name", it) }
                            it.productListName?.let { putString("item_list_name", it) }
                            it.hfssDisplayRestrictionGroup?.let {
                                putString(
                                    "hfss_display_restriction_group",
                                    it,
                                )
                            }
                            // FirebaseItemCategoryMapper expands the category path into key/value
                            // pairs. Null pairs are dropped, and each remaining pair is written as
                            // a string.
                            it.categoryPath?.let { path ->
                                FirebaseItemCategoryMapper.buildItemCategoryParams(path).filterNotNull().forEach { (k, p) ->
                                    putString(k, p)
                                }
                            }
                        }
                    }
                    .toTypedArray(),
            )
            // The removal type is reported through its value string.
            putString("cart_function", removeFromCartType.value)
            putDouble("value", totalValue)
        },
        eventName = "remove_from_cart",
    )
}
