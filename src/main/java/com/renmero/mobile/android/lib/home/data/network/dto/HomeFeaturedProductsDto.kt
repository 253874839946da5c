/*
 * Gson reads the JSON key campaignInfo into promotedCampaign, which may be null, and products into
 * a non-null list of product DTOs.
 */
package com.renmero.mobile.android.lib.home.data.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.datasource.network.dto.ProductDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.PromotedCampaignDto

data class HomeFeaturedProductsDto(
    @SerializedName("campaignInfo")
    val promotedCampaign: PromotedCampaignDto?,
    @SerializedName("products")
    val products: List<ProductDto>
)
