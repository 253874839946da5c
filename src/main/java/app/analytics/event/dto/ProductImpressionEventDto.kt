/*
 * Turns a ProductImpressionEvent plus CommonEventData into a nested JSON payload. The outer
 * secondary constructor hands both inputs to EventInfoDto. EventInfoDto takes the event id,
 * session id and time from the common data and the page view id from the event. It then maps each
 * product impression to a ProductInfoDto, which flattens the lead promotion and nests the full
 * promotion list and the checkout walk position. Every field is private and named with
 * @SerializedName, so Gson's field reflection fixes the JSON keys.
 */
package app.analytics.event.dto

import app.analytics.events.CommonEventData
import app.analytics.events2.ProductImpressionEvent
import app.orderchanges.domain.UnavailableReason
import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.common.reference.PromotionReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import java.util.Locale
import org.joda.time.DateTime

/**
 * Top-level wrapper whose single field puts the whole event under the key
 * productImpressionEventV3.
 */
data class ProductImpressionEventDto(
    @SerializedName("productImpressionEventV3")
    private val eventInfoDto: ProductImpressionEventDto.EventInfoDto
) {

    /**
     * Lets callers pass the domain event and common data and get the full nested payload built in
     * one step.
     */
    constructor(event: ProductImpressionEvent, commonEventData: CommonEventData) : this(
        EventInfoDto(event, commonEventData)
    )

    /**
     * The primary constructor takes values that are already formatted; the secondary constructor
     * below derives them from the event.
     */
    data class EventInfoDto(
        @SerializedName("id")
        private val id: String,
        @SerializedName("sessionId")
        private val sessionId: String?,
        @SerializedName("timestamp")
        private val timestamp: DateTime,
        @SerializedName("pageViewId")
        private val pageViewId: String,
        @SerializedName("products")
        private val products: Collection<ProductInfoDto>
    ) {

        // Ids go through toString and are lowercased with Locale.US, so the output does not change
        // with the device locale (for example Turkish dotted i). A null analyticsSessionId gives a
        // null sessionId. Products keep the order of productImpressions.
        constructor(event: ProductImpressionEvent, commonEventData: CommonEventData) : this(
            commonEventData.eventId.toString().lowercase(Locale.US),
            commonEventData.analyticsSessionId?.value,
            commonEventData.time,
            event.pageViewId.toString().lowercase(Locale.US),
            event.productImpressions.map { ProductInfoDto(it) }
        )

        // One product entry. The isFavourite property is written under the key isFavorite.
        // retailerProductId and promotionId keep their reference types, so their JSON form depends
        // on how those types serialize.
        data class ProductInfoDto(
            @SerializedName("retailerProductId")
            private val retailerProductId: RetailerProductReference,
            @SerializedName("productId")
            private val productId: String,
            @SerializedName("campaignId")
            private val campaignId: String?,
            @SerializedName("campaignName")
            private val campaignName: String?,
            @SerializedName("promotionId")
            private val promotionId: PromotionReference?,
            @SerializedName("promotionText")
            private val promotionText: String?,
            @SerializedName("isFavorite")
            private val isFavourite: Boolean,
            @SerializedName("isInList")
            private val isInList: Boolean,
            @SerializedName("unavailableReason")
            private val unavailableReason: UnavailableReason?,
            @SerializedName("clusterName")
            private val clusterName: String?,
            @SerializedName("promotionType")
            private val promotionType: String?,
            @SerializedName("sequence")
            private val sequence: Int,
            @SerializedName("promotion") private val promotions: List<PromoInfoDto>?,
            @SerializedName("checkoutWalk") private val checkoutWalkInfo: CheckoutWalkInfoDto?
        ) {
            // The lead promotion fills the flat promotionId, promotionText and promotionType
            // fields, and all three are null when there is no lead promotion. An empty promotions
            // list becomes null rather than [], so under Gson's default settings the promotion key
            // is left out. Each list entry unwraps its id through .value to a plain String. A
            // missing checkoutWalkInfo gives a null checkoutWalk.
            constructor(productImpression: ProductImpressionEvent.ProductInfo) : this(
                productImpression.retailerProductId,
                productImpression.productId,
                productImpression.campaignId,
                productImpression.campaignName,
                productImpression.leadPromotion?.promotionId,
                productImpression.leadPromotion?.description,
                productImpression.isFavourite,
                productImpression.isInList,
                productImpression.unavailableReason,
                productImpression.clusterName,
                productImpression.leadPromotion?.promotionType?.name,
                productImpression.sequence,
                if (productImpression.promotions.isEmpty()) null else productImpression.promotions.map { promoInfo ->
                    PromoInfoDto(promoInfo.promotionId.value, promoInfo.description, promoInfo.promotionType.name)
                },
                productImpression.checkoutWalkInfo?.let { checkoutWalkInfo ->
                    CheckoutWalkInfoDto(checkoutWalkInfo.sectionName, checkoutWalkInfo.sectionIndex)
                }
            )

            // One element of the promotion array, covering each of the product's promotions, with
            // the type given as its name string.
            data class PromoInfoDto(
                @SerializedName("promotionId")
                private val promotionId: String,
                @SerializedName("promotionText")
                private val promotionText: String,
                @SerializedName("promotionType")
                private val promotionType: String
            )

            // The product's position in a checkout walk, copying section name and index from the
            // event's checkoutWalkInfo.
            data class CheckoutWalkInfoDto(
                @SerializedName("sectionName") private val sectionName: String,
                @SerializedName("sectionIndex") private val sectionIndex: Int
            )
        }

    }

}
