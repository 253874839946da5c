/*
 * Describes a product detail screen being viewed, and is marked reportable to Firebase, Facebook,
 * AppsFlyer and Salesforce. buildEvent turns it into a Firebase "view_item" event: one item Bundle
 * holding the product's identity, flags, price and category keys, nested under "items". Unlike the
 * click event, most optional values are left out of the Bundle when null instead of being stored
 * as null.
 */
package com.renmero.mobile.android.service.analytics.events

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.renmero.mobile.android.core.common.domain.model.PromotedCampaign
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.appsflyer.AppsFlyerReportable
import com.renmero.mobile.android.service.analytics.reporters.facebook.FacebookReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.salesforce.SalesforceReportable
import org.joda.money.Money

@StabilityInferred(parameters = 0)
data class ProductDetailViewEvent(
    val retailerProductId: RetailerProductReference,
    private val name: String?,
    private val price: Money?,
    private val variant: String?,
    private val brand: String?,
    private val customerId: String?,
    private val emptyBasket: Boolean,
    private val ordersCountForLast90Days: Int?,
    private val hasActiveSubscription: Boolean,
    private val isFavorite: Boolean,
    private val isFeatured: Boolean,
    private val isOnPromotion: Boolean,
    private val promotionIds: String?,
    private val hfssDisplayRestrictionGroup: String?,
    private val campaign: PromotedCampaign?,
    private val canAddToCart: Boolean,
    private val imageCount: String,
    private val index: Int?,
    private val itemListName: String?,
    private val rating: Float?,
    private val categoryPath: List<String>,
) : Event(),
    FirebaseReportable,
    FacebookReportable,
    AppsFlyerReportable,
    SalesforceReportable {
    companion object {
        private const val EVENT_TYPE = "view_item"
    }

    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        // Typed puts on a plain Bundle let each optional value be skipped when it is null.
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, retailerProductId.value)
            // Name, brand and variant are always present; a null becomes an empty string rather
            // than a missing key.
            putString(FirebaseAnalytics.Param.ITEM_NAME, name ?: "")
            putString(FirebaseAnalytics.Param.ITEM_BRAND, brand ?: "")
            putInt(FirebaseAnalytics.Param.QUANTITY, 1)
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, variant ?: "")

            // From here on, optional keys are written only when their value is non-null.
            hfssDisplayRestrictionGroup?.let {
                putString("hfss_display_restriction_group", it)
            }

            putBoolean("is_on_promotion", isOnPromotion)

            promotionIds?.let {
                putString("promotion_ids", promotionIds)
            }

            putBoolean("is_favorite", isFavorite)
            putBoolean("is_featured", isFeatured)
            // Campaign id and name are written together, or neither is written when there is no
            // campaign.
            campaign?.let {
                putString("featured_campaign_id", it.id)
                putString("featured_campaign_name", it.name)
            }

            putBoolean("can_add_to_cart", canAddToCart)

            // imageCount is already a String and is stored as one, not as a number.
            putString("image_count", imageCount)
            index?.let {
                // INDEX is stored as a Long, widened from the Int position.
                putLong(FirebaseAnalytics.Param.INDEX, it.toLong())
            }
            itemListName?.let {
                putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, it)
            }
            // Currency and price are written together only when a price exists; for example 1.99
            // EUR gives CURRENCY "EUR" and PRICE 1.99 as a Double.
            price?.let {
                putString(FirebaseAnalytics.Param.CURRENCY, it.currencyUnit.code)
                putDouble(FirebaseAnalytics.Param.PRICE, it.amount.toDouble())
            }
            rating?.let {
                putFloat("rating", it)
            }
            // Category keys are added last with null entries dropped, as in the click event.
            FirebaseItemCategoryMapper.buildItemCategoryParams(categoryPath).filterNotNull().forEach {
                putString(it.first, it.second)
            }
        }

        val items = bundleOf("items" to params)

        return FirebaseAnalyticsEvent(items, EVENT_TYPE)
    }
}
