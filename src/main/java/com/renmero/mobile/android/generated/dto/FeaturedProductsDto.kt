/*
 * Gson response that pairs optional campaign info with an optional list of decorated products;
 * either one may be null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class FeaturedProductsDto(
    @SerializedName("campaignInfo")
    val campaignInfo: PromotedProductsCampaignDto?,

    @SerializedName("products")
    val products: List<DecoratedProductDto>?,
)
