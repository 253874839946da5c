/*
 * Campaign id and name, mapped by Gson from longer promotedProductsCampaign keys.
 */
package app.product.remote.dto

import com.google.gson.annotations.SerializedName

data class PromotedCampaignDto(
    @SerializedName("promotedProductsCampaignId") val id: String?,
    @SerializedName("promotedProductsCampaignName") val name: String?
)
