/*
 * Models one catalog page as Gson reads it: navigation links, products, sorting, filters and
 * promotion data.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Name, totalProducts, promotedProductsCampaign and banners are nullable; Gson skips the
 * constructor, so a missing list key still yields null.
 */
data class CatalogPageDtoV1(@SerializedName("crumbtrail") val crumbtrail: List<LocationDto>, @SerializedName("links") val links: List<LocationDto>, @SerializedName("items") val items: List<DecoratedProductDto>, @SerializedName("sortOptions") val sortOptions: List<SortOptionDto>, @SerializedName("filters") val filters: List<ProductFilterDto>, @SerializedName("name") val name: String?, @SerializedName("totalProducts") val totalProducts: Int?, @SerializedName("promotedProductsCampaign") val promotedProductsCampaign: PromotedProductsCampaignDto?, @SerializedName("banners") val banners: List<ProductBannerDto>?)
