/*
 * A promoted products campaign as read from JSON.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys promotedProductsCampaignId and promotedProductsCampaignName map to id and name.
 */
data class PromotedCampaignDto(
    @SerializedName("promotedProductsCampaignId")
    val id: String,
    @SerializedName("promotedProductsCampaignName")
    val name: String,
)
