/*
 * Second catalog page shape: tag-based links replace the crumbtrail, and totalProducts and banners
 * become required.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * totalProducts is a primitive Int, so Gson leaves it 0 when the key is absent.
 */
data class CatalogPageDtoV2(@SerializedName("links") val links: List<CatalogTagDto>, @SerializedName("items") val items: List<DecoratedProductDto>, @SerializedName("totalProducts") val totalProducts: Int, @SerializedName("sortOptions") val sortOptions: List<SortOptionDto>, @SerializedName("banners") val banners: List<ProductBannerDto>, @SerializedName("filters") val filters: List<ProductFilterDto>, @SerializedName("name") val name: String?, @SerializedName("promotedProductsCampaign") val promotedProductsCampaign: PromotedProductsCampaignDto?)
