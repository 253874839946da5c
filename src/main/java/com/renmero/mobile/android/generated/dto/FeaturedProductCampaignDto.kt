/*
 * Gson-mapped campaign details for a featured product. The campaign id and name are non-null
 * types, while the advert id, source and pricing model may be absent.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class FeaturedProductCampaignDto(
    @SerializedName("campaignId")
    val campaignId: String,

    @SerializedName("campaignName")
    val campaignName: String,

    @SerializedName("externalAdvertId")
    val externalAdvertId: String?,

    @SerializedName("source")
    val source: String?,

    @SerializedName("pricingModel")
    val pricingModel: String?,
)
