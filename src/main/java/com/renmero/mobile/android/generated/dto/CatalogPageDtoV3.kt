/*
 * Third catalog page shape, parsed by Gson, adding advertising banners, breadcrumbs, a retailer
 * category id, event data and a nextPageToken string.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Unlike links, items, filters and advertisingBanners, sortOptions is nullable here;
 * totalProducts, being a primitive Int, reads as 0 when absent.
 */
data class CatalogPageDtoV3(@SerializedName("links") val links: List<CatalogTagDto>, @SerializedName("items") val items: List<DecoratedProductDto>, @SerializedName("totalProducts") val totalProducts: Int, @SerializedName("advertisingBanners") val advertisingBanners: List<ProductBannerDtoV3>, @SerializedName("filters") val filters: List<ProductFilterDto>, @SerializedName("name") val name: String?, @SerializedName("retailerCategoryId") val retailerCategoryId: String?, @SerializedName("breadcrumbs") val breadcrumbs: List<BreadcrumbDto>?, @SerializedName("sortOptions") val sortOptions: List<SortOptionDto>?, @SerializedName("promotedProductsCampaign") val promotedProductsCampaign: PromotedProductsCampaignDto?, @SerializedName("nextPageToken") val nextPageToken: String?, @SerializedName("event") val event: EventDto?, @SerializedName("categorySis") val categorySis: SisCategoryCompDto?)
