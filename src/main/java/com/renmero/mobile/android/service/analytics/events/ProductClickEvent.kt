/*
 * Records a tap on a product in a list as a Firebase "select_item" event. The constructor captures
 * what is known about the product at tap time. buildEvent pairs each field with either a standard
 * Firebase parameter key or a custom snake_case key, packs them into a single item Bundle, adds
 * category keys derived from categoryPath, and nests that Bundle under "items". Only
 * retailerProductId is public; the other fields are read only by buildEvent.
 */
package com.renmero.mobile.android.service.analytics.events

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.renmero.mobile.android.core.common.domain.model.PromotedCampaign
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import org.joda.money.Money

@StabilityInferred(parameters = 0)
data class ProductClickEvent(
    val retailerProductId: RetailerProductReference,
    private val title: String,
    private val sequence: Int,
    private val price: Money,
    private val brand: String,
    private val productListName: String?,
    private val hfssDisplayRestrictionGroup: String?,
    private val isOnPromotion: Boolean,
    private val promotionIds: String?,
    private val isFavorite: Boolean,
    private val isFeatured: Boolean,
    private val campaign: PromotedCampaign?,
    private val canAddToCart: Boolean,
    private val rating: Float?,
    private val categoryPath: List<String>,
) : Event(),
    FirebaseReportable {
    companion object {
        private const val EVENT_TYPE = "select_item"
    }

    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        val event = FirebaseAnalytics.Param.ITEM_ID to retailerProductId.value
        val eventName = FirebaseAnalytics.Param.ITEM_NAME to title
        val brandName = FirebaseAnalytics.Param.ITEM_BRAND to brand
        // Money.amount is a BigDecimal and is converted to Double for PRICE, while the currency
        // travels separately as its ISO code; for example 2.50 GBP gives PRICE 2.5 and CURRENCY
        // "GBP".
        val priceEvent = FirebaseAnalytics.Param.PRICE to price.amount.toDouble()
        val currencyEvent = FirebaseAnalytics.Param.CURRENCY to price.currencyUnit.code
        val positionEvent = FirebaseAnalytics.Param.INDEX to sequence.toLong()
        val listName = FirebaseAnalytics.Param.ITEM_LIST_NAME to productListName
        val quantity = FirebaseAnalytics.Param.QUANTITY to 1
        // The nullable values here are still added by bundleOf, which stores a null under the key,
        // so these keys are present even when they hold no value.
        val restriction = "hfss_display_restriction_group" to hfssDisplayRestrictionGroup
        val promotion = "is_on_promotion" to isOnPromotion
        val promotionIds = "promotion_ids" to promotionIds
        val favorite = "is_favorite" to isFavorite
        val featured = "is_featured" to isFeatured
        // With no campaign, both campaign keys are present with null values.
        val campaignId = "featured_campaign_id" to campaign?.id
        val campaignName = "featured_campaign_name" to campaign?.name
        val canAddToCart = "can_add_to_cart" to canAddToCart
        val rating = "rating" to rating

        // bundleOf chooses the put method from each value's runtime type, so INDEX is a Long,
        // QUANTITY an Int, PRICE a Double and the flags Booleans.
        val items = bundleOf(
            event,
            eventName,
            brandName,
            priceEvent,
            currencyEvent,
            positionEvent,
            listName,
            quantity,
            restriction,
            promotion,
            promotionIds,
            favorite,
            featured,
            campaignId,
            campaignName,
            canAddToCart,
            rating,
        ).apply {
            // Category keys come from FirebaseItemCategoryMapper; null entries are dropped and the
            // rest are added as strings after the fixed keys.
            FirebaseItemCategoryMapper.buildItemCategoryParams(categoryPath).filterNotNull().forEach {
                putString(it.first, it.second)
            }
        }

        val params = bundleOf(
            "items" to items,
        )

        return FirebaseAnalyticsEvent(params, EVENT_TYPE)
    }
}
