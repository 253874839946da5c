/*
 * Reports that a list of products was shown, in two forms: a Firebase "view_item_list" event with
 * one bundle per product, and a JSON payload for the web reporter built from DTOs. Both forms read
 * the same productImpressions list, so the order and sequence values in that list reach both
 * reporters unchanged. The companion functions build those ProductInfo entries from
 * ProductItemEvent values and choose an unavailable reason on the way.
 */
package com.renmero.mobile.android.lib.product.analytics.events

import androidx.core.os.bundleOf
import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.domain.model.CheckoutWalkInfo
import com.renmero.mobile.android.core.common.domain.model.orderchanges.UnavailableReason
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.lib.product.analytics.events.dto.ProductImpressionEventDto
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.FirebaseItemCategoryMapper
import com.renmero.mobile.android.service.analytics.events.ProductItemEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.Locale
import java.util.UUID

/**
 * pageViewId is used only in the web payload, while pageEventId may be null and is then passed on
 * as null.
 */
internal data class ProductImpressionEvent(
    private val pageViewId: UUID,
    val productImpressions: List<ProductInfo>,
    val pageEventId: UUID?,
) : Event(), WebReportable, FirebaseReportable {

    /**
     * Each product becomes one item bundle in list order, and the title is cut to at most the
     * number of characters the config value returns. The sequence is sent as a Long index and the
     * price amount as a Double. A missing starRating sends a null rating, and other nullable
     * fields are put into the bundle as null.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent = FirebaseAnalyticsEvent(
        eventName = "view_item_list",
        payload = bundleOf(
            "items" to ArrayList(
                productImpressions.map { productInfo ->
                    bundleOf(
                        "item_id" to productInfo.retailerProductId.value,
                        "item_name" to productInfo.title.take(services.configProxy.getConfigValue()),
                        "item_brand" to productInfo.brand,
                        "price" to productInfo.price.amount.toDouble(),
                        "currency" to productInfo.price.currencyUnit.code,
                        "index" to productInfo.sequence.toLong(),
                        "item_list_name" to productInfo.productListName,
                        "hfss_display_restriction_group" to productInfo.hfssDisplayRestrictionGroup,
                        "is_on_promotion" to productInfo.isOnPromotion,
                        "promotion_ids" to productInfo.promotionIds,
                        "is_favorite" to productInfo.isFavourite,
                        "is_featured" to productInfo.isFeatured,
                        "featured_campaign_id" to productInfo.campaignId,
                        "featured_campaign_name" to productInfo.campaignName,
                        "can_add_to_cart" to productInfo.canAddToCart,
                        "rating" to productInfo.starRating?.toFloat(),
                    ).apply {
                        // Category parameters are added after the fixed keys, with null entries
                        // dropped, so a category key that matches a fixed key would replace that
                        // fixed key's value in the bundle.
                        FirebaseItemCategoryMapper.buildItemCategoryParams(productInfo.categoryPath)
                            .filterNotNull()
                            .forEach { (key, value) -> putString(key, value) }
                    }
                },
            ),
        ),
    )

    /**
     * Builds the web JSON from the shared common event data: the event id text, the optional page
     * event id, the optional session id, the event time, the page view id and one DTO per product,
     * passed in that positional order.
     */
    override fun buildPayload(services: WebReporterServices): String {
        val commonEventData = services.commonEventData
        // Both UUIDs are lowercased with Locale.US so that the device locale cannot change how the
        // case conversion is done.
        val eventInfo = ProductImpressionEventDto.EventInfoDto(
            getEventIdText(),
            pageEventId?.toString()?.lowercase(Locale.US),
            commonEventData.analyticsSessionId?.value,
            commonEventData.time,
            pageViewId.toString().lowercase(Locale.US),
            ArrayList(
                productImpressions.map { productInfo ->
                    ProductImpressionEventDto.EventInfoDto.ProductInfoDto(productInfo)
                },
            ),
        )
        // The event info is wrapped in the outer DTO before it is serialized to JSON.
        return services.toJson(ProductImpressionEventDto(eventInfo))
    }

    companion object {
        /**
         * productId is taken as is and the description becomes the title, while retailerProductId is
         * wrapped as the reference.
         * clusterName and checkoutWalkInfo default to null, but callers must always pass sequence
         * and groupName.
         */
        fun createProductInfo(
            product: ProductItemEvent,
            clusterName: String? = null,
            sequence: Int,
            checkoutWalkInfo: CheckoutWalkInfo? = null,
            groupName: String?,
        ): ProductInfo =
            ProductInfo(
                retailerProductId = RetailerProductReference(product.retailerProductId),
                productId = product.productId,
                campaignId = product.promotedCampaignId,
                campaignName = product.promotedCampaignName,
                isFavourite = product.isFavorite,
                isInList = product.isInList,
                isRegular = product.isRegular,
                unavailableReason = when {
                    // Stock is checked first, so a product that is both unavailable and time
                    // restricted is reported as OUT_OF_STOCK, not TIME_RESTRICTION.
                    product.available.not() || product.inCurrentCatalog.not() -> UnavailableReason.OUT_OF_STOCK
                    // A time restriction counts only when both ends of the delivery window are
                    // set; for example, timeRestricted with deliverableTo null gives no reason at
                    // all.
                    product.timeRestricted &&
                        product.deliverableFrom != null &&
                        product.deliverableTo != null -> UnavailableReason.TIME_RESTRICTION
                    else -> null
                },
                clusterName = clusterName,
                title = product.description,
                sequence = sequence,
                promotions = product.promotions,
                leadPromotion = product.leadPromotions,
                checkoutWalkInfo = checkoutWalkInfo,
                price = product.price,
                brand = product.brand,
                externalAdvertId = product.externalAdvertId,
                starRating = product.starRating,
                groupName = groupName,
                productListName = product.productListName,
                hfssDisplayRestrictionGroup = product.hfssDisplayRestrictionGroup,
                isOnPromotion = product.isOnPromotion,
                promotionIds = product.promotionIds,
                isFeatured = product.isFeatured,
                canAddToCart = product.canAddToCart,
                categoryPath = product.categoryPath,
            )

        /**
         * A product's info at a list position, with no cluster unless given and no group.
         */
        fun createProductInfoWithDefaults(product: ProductItemEvent, clusterName: String? = null, index: Int): ProductInfo =
            createProductInfo(product, clusterName, sequence = index, groupName = null)
    }
}
