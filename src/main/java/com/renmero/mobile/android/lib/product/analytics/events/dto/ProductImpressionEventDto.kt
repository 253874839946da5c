/*
 * Builds the Gson payload for a product impression analytics event. The outer wrapper nests one
 * EventInfoDto under the key "productImpressionEventV3". EventInfoDto carries page and session
 * identifiers, a timestamp and a collection of ProductInfoDto entries. Each ProductInfoDto copies
 * its values from a ProductInfo in its init block, derives flat promotion fields from the lead
 * promotion, and builds nested PromoInfoDto and CheckoutWalkInfoDto objects. Every class
 * hand-writes equals, hashCode and toString over all of its serialized fields, so any field added
 * must also be added to those three methods.
 */
package com.renmero.mobile.android.lib.product.analytics.events.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.domain.model.orderchanges.UnavailableReason
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import org.joda.time.DateTime

internal class ProductImpressionEventDto(
    @field:SerializedName("productImpressionEventV3")
    private val eventInfoDto: EventInfoDto
) {

    /**
     * Equality rests only on the wrapped EventInfoDto, matching hashCode below, which hashes only
     * that same field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductImpressionEventDto) return false

        if (eventInfoDto != other.eventInfoDto) return false

        return true
    }

    override fun hashCode(): Int {
        return eventInfoDto.hashCode()
    }

    /**
     * toString is for logs and debugging; the JSON shape comes from the SerializedName
     * annotations, not from this text.
     */
    override fun toString(): String {
        return "ProductImpressionEventDto(eventInfoDto=$eventInfoDto)"
    }

    /**
     * pageEventId and sessionId may be null, while id, timestamp and pageViewId are required by
     * their types.
     */
    internal class EventInfoDto(
        @field:SerializedName("id")
        private val id: String,
        @field:SerializedName("pageEventId")
        private val pageEventId: String?,
        @field:SerializedName("sessionId")
        private val sessionId: String?,
        @field:SerializedName("timestamp")
        private val timestamp: DateTime,
        @field:SerializedName("pageViewId")
        private val pageViewId: String,
        products: ArrayList<ProductInfoDto>,
    ) {
        /**
         * products is declared in the body so the field can be typed as Collection while the
         * constructor takes an ArrayList. The field holds the same list instance the caller
         * passed, not a copy.
         */
        @field:SerializedName("products")
        private val products: Collection<ProductInfoDto> = products

        /**
         * Every property is a val with no initializer, so the init block must assign each one
         * exactly once; a new property that is not assigned there will not compile.
         */
        internal class ProductInfoDto(
            productImpression: ProductInfo
        ) {
            @field:SerializedName("retailerProductId")
            private val retailerProductId: RetailerProductReference
            @field:SerializedName("productId")
            private val productId: String
            @field:SerializedName("campaignId")
            private val campaignId: String?
            @field:SerializedName("campaignName")
            private val campaignName: String?
            @field:SerializedName("promotionId")
            private val promotionId: PromotionReference?
            @field:SerializedName("promotionText")
            private val promotionText: String?
            @field:SerializedName("isFavorite")
            private val isFavourite: Boolean
            @field:SerializedName("isInList")
            private val isInList: Boolean
            @field:SerializedName("isRegular")
            private val isRegular: Boolean
            @field:SerializedName("unavailableReason")
            private val unavailableReason: UnavailableReason?
            @field:SerializedName("clusterName")
            private val clusterName: String?
            @field:SerializedName("promotionType")
            private val promotionType: String?
            @field:SerializedName("sequence")
            private val sequence: Int
            /**
             * The key is the singular "promotion" even though the value is a list. The value is
             * null rather than empty when there are no promotions, and Gson leaves null fields out
             * by default.
             */
            @field:SerializedName("promotion")
            private val promotions: List<PromoInfoDto>?
            @field:SerializedName("checkoutWalk")
            private val checkoutWalkInfo: CheckoutWalkInfoDto?
            @field:SerializedName("groupName")
            private val groupName: String?
            @field:SerializedName("advertId")
            private val advertId: String?

            init {
                // The flat promotionId, promotionText and promotionType fields describe only the
                // lead promotion. When leadPromotion is null, all three become null together.
                val leadPromotion = productImpression.leadPromotion
                promotionId = leadPromotion?.promotionId
                promotionText = leadPromotion?.description
                promotionType = leadPromotion?.promotionTypeName
                // An empty promotions list becomes null, not an empty list, so the "promotion" key
                // is absent instead of holding []. Each entry has its promotionId unwrapped to a
                // plain String via .value, unlike the top-level promotionId, which stays a
                // PromotionReference.
                promotions = productImpression.promotions
                    .takeIf { it.isNotEmpty() }
                    ?.map { PromoInfoDto(it.promotionId.value, it.description, it.promotionTypeName, it.presentationModeName) }
                // When the source has no checkout walk info, checkoutWalkInfo stays null and its
                // key is left out.
                checkoutWalkInfo = productImpression.checkoutWalkInfo?.let { CheckoutWalkInfoDto(it.sectionName, it.sectionIndex, it.sectionProductsEngine) }
                retailerProductId = productImpression.retailerProductId
                productId = productImpression.productId
                campaignId = productImpression.campaignId
                campaignName = productImpression.campaignName
                isFavourite = productImpression.isFavourite
                isInList = productImpression.isInList
                isRegular = productImpression.isRegular
                unavailableReason = productImpression.unavailableReason
                clusterName = productImpression.clusterName
                sequence = productImpression.sequence
                groupName = productImpression.groupName
                // The JSON "advertId" is taken from the source's externalAdvertId.
                advertId = productImpression.externalAdvertId
            }

            /**
             * All 17 properties take part in equality, the same set that hashCode and toString
             * use.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ProductInfoDto) return false

                if (retailerProductId != other.retailerProductId) return false
                if (productId != other.productId) return false
                if (campaignId != other.campaignId) return false
                if (campaignName != other.campaignName) return false
                if (promotionId != other.promotionId) return false
                if (promotionText != other.promotionText) return false
                if (isFavourite != other.isFavourite) return false
                if (isInList != other.isInList) return false
                if (isRegular != other.isRegular) return false
                if (unavailableReason != other.unavailableReason) return false
                if (clusterName != other.clusterName) return false
                if (promotionType != other.promotionType) return false
                if (sequence != other.sequence) return false
                // List equality is element-wise and in order, using PromoInfoDto.equals. A
                // null-versus-empty mismatch cannot arise from the init block, because it never
                // stores an empty list.
                if (promotions != other.promotions) return false
                if (checkoutWalkInfo != other.checkoutWalkInfo) return false
                if (groupName != other.groupName) return false
                if (advertId != other.advertId) return false

                return true
            }

            override fun hashCode(): Int {
                // The hash folds fields in the same order as equals, using the multiplier 31, with
                // 0 for null fields. It hashes the inner value of retailerProductId and
                // promotionId rather than the reference objects themselves.
                var result = retailerProductId.value.hashCode()
                result = 31 * result + productId.hashCode()
                result = 31 * result + (campaignId?.hashCode() ?: 0)
                result = 31 * result + (campaignName?.hashCode() ?: 0)
                result = 31 * result + (promotionId?.value?.hashCode() ?: 0)
                result = 31 * result + (promotionText?.hashCode() ?: 0)
                result = 31 * result + isFavourite.hashCode()
                result = 31 * result + isInList.hashCode()
                result = 31 * result + isRegular.hashCode()
                result = 31 * result + (unavailableReason?.hashCode() ?: 0)
                result = 31 * result + (clusterName?.hashCode() ?: 0)
                result = 31 * result + (promotionType?.hashCode() ?: 0)
                // sequence is added as its raw Int value, which equals Int.hashCode(). Overflow in
                // the multiply-and-add simply wraps, which is harmless for hashing.
                result = 31 * result + sequence
                result = 31 * result + (promotions?.hashCode() ?: 0)
                result = 31 * result + (checkoutWalkInfo?.hashCode() ?: 0)
                result = 31 * result + (groupName?.hashCode() ?: 0)
                result = 31 * result + (advertId?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "ProductInfoDto(retailerProductId=$retailerProductId, productId=$productId, campaignId=$campaignId, campaignName=$campaignName, promotionId=$promotionId, " +
                    "promotionText=$promotionText, isFavourite=$isFavourite, isInList=$isInList, isRegular=$isRegular, unavailableReason=$unavailableReason, clusterName=$clusterName, " +
                    "promotionType=$promotionType, sequence=$sequence, promotions=$promotions, checkoutWalkInfo=$checkoutWalkInfo, groupName=$groupName, advertId=$advertId)"
            }

            /**
             * Only sectionProductsEngine is non-null. The section name and index may each be
             * absent.
             */
            internal class CheckoutWalkInfoDto(
                @field:SerializedName("sectionName")
                private val sectionName: String?,
                @field:SerializedName("sectionIndex")
                private val sectionIndex: Int?,
                @field:SerializedName("sectionProductsEngine")
                private val sectionProductsEngine: String
            ) {
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is CheckoutWalkInfoDto) return false

                    if (sectionName != other.sectionName) return false
                    if (sectionIndex != other.sectionIndex) return false
                    if (sectionProductsEngine != other.sectionProductsEngine) return false

                    return true
                }

                override fun hashCode(): Int {
                    // Worked example: with sectionName null and sectionIndex 2, result goes 0,
                    // then 31*0+2 = 2, then 31*2 + engine hash = 62 + engine hash.
                    var result = sectionName?.hashCode() ?: 0
                    result = 31 * result + (sectionIndex?.hashCode() ?: 0)
                    result = 31 * result + sectionProductsEngine.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "CheckoutWalkInfoDto(sectionName=$sectionName, sectionIndex=$sectionIndex, sectionProductsEngine=$sectionProductsEngine)"
                }
            }

            /**
             * Instances come only from the promotions mapping in ProductInfoDto's init block. That
             * mapping fills promotionPresentation from the source's presentationModeName, and all
             * four fields are non-null Strings.
             */
            internal class PromoInfoDto(
                @field:SerializedName("promotionId")
                private val promotionId: String,
                @field:SerializedName("promotionText")
                private val promotionText: String,
                @field:SerializedName("promotionType")
                private val promotionType: String,
                @field:SerializedName("promotionPresentation")
                private val promotionPresentation: String,
            ) {
                /**
                 * Two promotions are equal only when all four strings match exactly; a difference
                 * in presentation alone makes them unequal.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is PromoInfoDto) return false

                    if (promotionId != other.promotionId) return false
                    if (promotionText != other.promotionText) return false
                    if (promotionType != other.promotionType) return false
                    if (promotionPresentation != other.promotionPresentation) return false

                    return true
                }

                override fun hashCode(): Int {
                    var result = promotionId.hashCode()
                    result = 31 * result + promotionText.hashCode()
                    result = 31 * result + promotionType.hashCode()
                    result = 31 * result + promotionPresentation.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "PromoInfoDto(promotionId=$promotionId, promotionText=$promotionText, promotionType=$promotionType, promotionPresentation=$promotionPresentation)"
                }
            }
        }

        /**
         * Equality covers every serialized field, including the product collection, so two events
         * with the same ids but different products compare unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EventInfoDto) return false

            if (id != other.id) return false
            if (pageEventId != other.pageEventId) return false
            if (sessionId != other.sessionId) return false
            // Joda DateTime equality compares both the instant and the chronology, including the
            // time zone. The same moment in two zones therefore makes the events unequal.
            if (timestamp != other.timestamp) return false
            if (pageViewId != other.pageViewId) return false
            // The runtime collection is the caller's ArrayList, so this comparison is ordered and
            // element-wise via ProductInfoDto.equals.
            if (products != other.products) return false

            return true
        }

        /**
         * The hash uses the same fields in the same order as equals, with 0 for the two nullable
         * ids. This keeps equal events hashing alike.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (pageEventId?.hashCode() ?: 0)
            result = 31 * result + (sessionId?.hashCode() ?: 0)
            result = 31 * result + timestamp.hashCode()
            result = 31 * result + pageViewId.hashCode()
            result = 31 * result + products.hashCode()
            return result
        }

        /**
         * products prints through each ProductInfoDto.toString, so one line can grow long for
         * pages with many impressions.
         */
        override fun toString(): String {
            return "EventInfoDto(id=$id, pageEventId=$pageEventId, sessionId=$sessionId, timestamp=$timestamp, pageViewId=$pageViewId, products=$products)"
        }
    }
}
