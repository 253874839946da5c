/*
 * Gson model of a coupon with nested types for its reward, active period and covered products.
 * Amounts use Joda Money and times use Joda DateTime.
 */
package com.renmero.mobile.android.lib.promotion.data.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.ImageReference
import com.renmero.mobile.android.core.common.reference.PromotionReference
import org.joda.money.Money
import org.joda.time.DateTime

/**
 * The id and retailerPromoId share the PromotionReference type but are read from separate JSON
 * fields.
 */
data class CouponDto(
    @SerializedName("id")
    var id: PromotionReference,
    @SerializedName("retailerPromoId")
    var retailerPromoId: PromotionReference,
    @SerializedName("reward")
    var reward: RewardDto,
    @SerializedName("activePeriod")
    var activePeriod: ActivePeriodDto,
    @SerializedName("products")
    var products: List<CouponProductDto>,
    @SerializedName("couponName")
    var couponName: String?
) {

    /**
     * Both cash and percent are nullable, and type is left as a raw string. The percent value
     * arrives as text rather than as a number.
     */
    data class RewardDto(
        @SerializedName("type")
        var type: String,
        @SerializedName("cash")
        var cash: Money?,
        @SerializedName("percent")
        var percent: String?
    )

    /**
     * A null activeTo leaves the coupon without an end time, so readers must handle that case.
     */
    data class ActivePeriodDto(
        @SerializedName("activeTo")
        var activeTo: DateTime?
    )

    /**
     * The productId here is a plain String, not a RetailerProductReference.
     */
    data class CouponProductDto(
        @SerializedName("productId")
        var productId: String,
        @SerializedName("productName")
        var productName: String,
        @SerializedName("image")
        var image: CouponProductImageDto
    ) {

        /**
         * The image is referenced only by its id.
         */
        data class CouponProductImageDto(
            @SerializedName("imageId")
            var imageId: ImageReference
        )
    }
}
