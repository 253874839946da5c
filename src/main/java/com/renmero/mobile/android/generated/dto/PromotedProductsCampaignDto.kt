/*
 * Pairs a promoted-products campaign id with its name, both required strings taken from the JSON
 * keys of the same name.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class PromotedProductsCampaignDto(
	@SerializedName("promotedProductsCampaignId") val promotedProductsCampaignId: String,
	@SerializedName("promotedProductsCampaignName") val promotedProductsCampaignName: String
)
