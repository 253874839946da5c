/*
 * Fourth catalog page shape read by Gson: it drops the items list in favour of an optional
 * productGroups list and adds query data.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * productGroups is nullable, so a page without the key yields null rather than an empty list.
 * Non-null lists can still be null at runtime, since Gson skips the constructor.
 */
data class CatalogPageDtoV4(@SerializedName("links") val links: List<CatalogTagDto>, @SerializedName("totalProducts") val totalProducts: Int, @SerializedName("advertisingBanners") val advertisingBanners: List<ProductBannerDtoV3>, @SerializedName("filters") val filters: List<ProductFilterDto>, @SerializedName("name") val name: String?, @SerializedName("retailerCategoryId") val retailerCategoryId: String?, @SerializedName("breadcrumbs") val breadcrumbs: List<BreadcrumbDto>?, @SerializedName("productGroups") val productGroups: List<ProductGroupDto>?, @SerializedName("sortOptions") val sortOptions: List<SortOptionDto>?, @SerializedName("promotedProductsCampaign") val promotedProductsCampaign: PromotedProductsCampaignDto?, @SerializedName("nextPageToken") val nextPageToken: String?, @SerializedName("event") val event: EventDto2?, @SerializedName("categorySis") val categorySis: SisCategoryCompDto2?, @SerializedName("query") val query: QueryDto?)
