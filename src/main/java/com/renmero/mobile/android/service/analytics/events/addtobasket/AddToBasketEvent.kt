/*
 * Builds one Firebase "add_to_cart" event that covers a whole list of products at once. buildEvent
 * turns each AnalyticsProductItem into its own Bundle and puts the bundles as an array under
 * "items". It then adds basket-level fields: the order id, the currency, a summed value and the
 * cart function. Nullable fields are left out rather than sent as defaults, so a missing key means
 * the value was unknown.
 */
package com.renmero.mobile.android.service.analytics.events.addtobasket

import androidx.core.os.bundleOf

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.FirebaseItemCategoryMapper
import com.renmero.mobile.android.service.analytics.model.AnalyticsProductItem
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl

import org.joda.money.CurrencyUnit

@OpenForTesting
data class AddToBasketEvent(
    val basketOrderId: OrderReference?,
    val addToCartType: AddRemoveProductActionType,
    val currency: CurrencyUnit?,
    val items: List<AnalyticsProductItem>
) : Event(), FirebaseReportable {

    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        val params = bundleOf(
            "items" to items.map {
                // Only values that are present are added to the item bundle
                bundleOf().apply {
                    putString("item_id", it.retailerProductId.value)
                    putLong("quantity", it.quantity)
                    // The bundle stores index as an Int, so the value is converted with toInt()
                    // before it is put.
                    it.index?.let { index -> putInt("index", index.toInt()) }
                    it.name?.let { name -> putString("item_name", name) }
                    it.brand?.let { brand -> putString("item_brand", brand) }
                    it.variant?.let { variant -> putString("item_variant", variant) }
                    // Skipped when price or its amount is null; the amount is converted to
                    // Double for the bundle.
                    it.price?.amount?.let { amount -> putDouble("price", amount.toDouble()) }
                    it.rating?.let { rating -> putFloat("rating", rating.toFloat()) }
                    it.isOnPromotion?.let { isOnPromotion -> putBoolean("is_on_promotion", isOnPromotion) }
                    // Promotion ids are joined with joinToString's default ", " separator, so the
                    // ids a and b are sent as "a, b".
                    it.promotionIds?.let { promotionIds -> putString("promotion_ids", promotionIds.joinToString()) }
                    it.isFavorite?.let { isFavorite -> putBoolean("is_favorite", isFavorite) }
                    it.isFeatured?.let { isFeatured -> putBoolean("is_featured", isFeatured) }
                    it.featuredCampaignId?.let { campaignId -> putString("featured_campaign_id", campaignId) }
                    it.featuredCampaignName?.let { campaignName -> putString("featured_campaign_name", campaignName) }
                    it.productListName?.let { listName -> putString("item_list_name", listName) }
                    it.hfssDisplayRestrictionGroup?.let { group -> putString("hfss_display_restriction_group", group) }
                    // FirebaseItemCategoryMapper expands the category path into key/value pairs.
                    // filterNotNull drops the null entries, and each remaining pair is written as
                    // its own string param, so how many category keys appear depends on the
                    // mapper's output.
                    it.categoryPath?.let { categoryPath ->
                        for ((key, value) in FirebaseItemCategoryMapper.buildItemCategoryParams(categoryPath).filterNotNull()) {
                            putString(key, value)
                        }
                    }
                }
            }.toTypedArray()
        ).apply {
            // The transaction id and the currency are set only when both the object and its inner
            // value are non-null. Otherwise the key is absent rather than empty.
            basketOrderId?.value?.let { putString("osp_transaction_id", it) }
            currency?.code?.let { putString("currency", it) }
            // Items with no price, or whose amount is null, add zero. Example: an amount of 1.50 at
            // quantity 2 plus an unpriced item gives 3.0.
            putDouble("value", items.fold(0.toBigDecimal()) { total, next -> total + (if (next.price != null) ((next.price.amount?:0.toBigDecimal()) * next.quantity.toBigDecimal()) else 0.toBigDecimal()) }.toDouble())
            // Unlike the optional fields above, cart_function is written for every event.
            putString("cart_function", addToCartType.value)
        }

        // Uses the same event name as AddToBasketEventOld, so both reach Firebase as add_to_cart
        // even though their bundle layouts differ.
        return FirebaseAnalyticsEvent(params, "add_to_cart")
    }

}
