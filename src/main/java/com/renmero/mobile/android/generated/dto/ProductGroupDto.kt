/*
 * Maps one named group of products from JSON, with its type, tags and optional promoted-products
 * campaign.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Only the campaign and the favorites cluster limit flag are nullable, so either may be null.
 */
data class ProductGroupDto(
  @SerializedName("type") val type: String,
  @SerializedName("products") val products: List<FopDto>,
  @SerializedName("name") val name: String,
  @SerializedName("tags") val tags: List<TagDto>,
  @SerializedName("promotedProductsCampaign") val promotedProductsCampaign: PromotedProductsCampaignDto?,
  @SerializedName("hasReachedFavoritesClusterLimit") val hasReachedFavoritesClusterLimit: Boolean?,
)
