/*
 * Describes one basket line for JSON exchange, with Gson mapping fields through their
 * @SerializedName keys. Kotlin callers must supply only retailerProductId, productId and quantity.
 * Price, promotions, text, availability, age restriction and catchweight data default to null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * The keys match DecoratedBasketItemDtoV3 one for one; only the price and promotion types differ,
 * with PriceDto and AppliedPromotionDto used here.
 */
data class DecoratedBasketItemDtoV2(
    @SerializedName("retailerProductId")
    private var retailerProductId: String,
    @SerializedName("productId")
    private var productId: String,
    @SerializedName("quantity")
    private var quantity: Int,
    @SerializedName("price")
    private var price: PriceDto? = null,
    @SerializedName("appliedPromotions")
    private var appliedPromotions: List<AppliedPromotionDto>? = null,
    @SerializedName("description")
    private var description: String? = null,
    @SerializedName("brand")
    private var brand: String? = null,
    @SerializedName("available")
    private var available: Boolean? = null,
    @SerializedName("size")
    private var size: String? = null,
    @SerializedName("ageRestriction")
    private var ageRestriction: Int? = null,
    @SerializedName("catchweightRangeDto")
    private var catchweightRangeDto: CatchweightRangeDto? = null,
    @SerializedName("catchweightInfoDto")
    private var catchweightInfoDto: CatchweightInfoDto? = null,
)
