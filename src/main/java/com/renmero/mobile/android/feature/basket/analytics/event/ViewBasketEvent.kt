/*
 * Builds the Firebase "view_cart" event from the basket's total value, its transaction id and a
 * list of product items. The top-level bundle carries page, currency, cart value and group fields.
 * Each product becomes its own bundle, in which every nullable field is written only when it is
 * set. A product's category path is expanded into several extra keys. The bundles are stored as an
 * array list under "items". Equality, hash code and text form are written by hand over the basket
 * value, transaction id, group id and items.
 */
package com.renmero.mobile.android.feature.basket.analytics.event

import android.os.Bundle
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.FirebaseItemCategoryMapper
import com.renmero.mobile.android.service.analytics.model.AnalyticsProductItem
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import org.joda.money.Money

/**
 * An event reported when the basket is viewed.
 *
 * @property basketValue the current basket value (with an appropriate currency)
 * @property transactionId transaction id of the basket
 * @property items the products in the basket
 */
class ViewBasketEvent(
    val basketValue: Money,
    val transactionId: String,
    items: ArrayList<AnalyticsProductItem>,
) : Event(),
    FirebaseReportable {
    /**
     * This is always null because no code here assigns it, so "group_id" is put with a null value
     * and never differs between two instances.
     */
    val groupId: String? = null
    val items: List<AnalyticsProductItem> = items

    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        val data =
            Bundle().apply {
                putString("type", "page")
                putString("osp_transaction_id", transactionId)
                putString("currency", basketValue.currencyUnit.toString())
                // The money amount is converted to a Double, for example 12.35 GBP gives
                // cart_value 12.35 and currency from the unit.
                putDouble("cart_value", basketValue.amount.toDouble())
                putString("group_id", groupId)

                val basketData =
                    items.map {
                        Bundle().apply {
                            putString("item_id", it.retailerProductId.value)
                            putLong("quantity", it.quantity)

                            it.name?.let { name -> putString("item_name", name) }
                            // The item index is widened and stored as a Long.
                            it.index?.let { index -> putLong("index", index.toLong()) }
                            it.brand?.let { brand -> putString("item_brand", brand) }
                            it.variant?.let { variant -> putString("item_variant", variant) }
                            it.price?.amount?.let { price -> putDouble("price", price.toDouble()) }
                            it.price?.currencyUnit?.code?.let { currency -> putString("currency", currency) }
                            it.rating?.let { rating -> putFloat("rating", rating.toFloat()) }
                            it.isOnPromotion?.let { isOnPromotion -> putBoolean("is_on_promotion", isOnPromotion) }
                            // Promotion ids are flattened into one string with the default ", "
                            // separator, so ["a", "b"] is sent as "a, b".
                            it.promotionIds?.let { promotionIds -> putString("promotion_ids", promotionIds.joinToString()) }
                            it.productListName?.let { productListName -> putString("item_list_name", productListName) }
                            it.isFavorite?.let { isFavorite -> putBoolean("is_favorite", isFavorite) }
                            it.isFeatured?.let { isFeatured -> putBoolean("is_featured", isFeatured) }
                            it.promotionNames?.let { promotionNames ->
                                putStringArrayList("promotion_names", ArrayList(promotionNames))
                            }
                            it.featuredCampaignId?.let { featuredCampaignId -> putString("featured_campaign_id", featuredCampaignId) }
                            it.featuredCampaignName?.let { featuredCampaignName -> putString("featured_campaign_name", featuredCampaignName) }
                            it.canAddToCart?.let { canAddToCart -> putBoolean("can_add_to_cart", canAddToCart) }
                            it.hfssDisplayRestrictionGroup?.let { hfssDisplayRestrictionGroup ->
                                putString("hfss_display_restriction_group", hfssDisplayRestrictionGroup)
                            }

                            // The mapper turns the category path into key and value pairs that are
                            // added straight into the item bundle.
                            it.categoryPath?.let { categoryPath ->
                                FirebaseItemCategoryMapper.buildItemCategoryParams(categoryPath).forEach { pair ->
                                    pair ?: return@forEach
                                    putString(pair.first, pair.second)
                                }
                            }
                        }
                    }

                // The mapped list is copied into an ArrayList because putParcelableArrayList takes
                // that type; each element is a Bundle, which is Parcelable.
                putParcelableArrayList("items", ArrayList(basketData))
            }

        return FirebaseAnalyticsEvent(
            eventName = "view_cart",
            payload = data,
        )
    }

    /**
     * Two events are equal when basket value, transaction id, group id and the item lists all
     * match, with the items compared element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewBasketEvent) return false
        return basketValue == other.basketValue &&
            transactionId == other.transactionId &&
            groupId == other.groupId &&
            items == other.items
    }

    /**
     * The fields are combined with the usual multiply-by-31 scheme over the same fields as equals,
     * with a null group id counting as 0, so equal events give equal hashes.
     */
    override fun hashCode(): Int {
        var result = basketValue.hashCode()
        result = 31 * result + transactionId.hashCode()
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String =
        "ViewBasketEvent(basketValue=$basketValue, transactionId=$transactionId, groupId=$groupId, items=$items)"
}
