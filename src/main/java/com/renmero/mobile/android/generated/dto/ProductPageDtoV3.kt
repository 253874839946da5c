/*
 * Holds one product listing page as Gson reads it, each property bound to its @SerializedName key;
 * categories, totalProducts and query are nullable, while the other lists are not. The analytics
 * field is typed Any, so it arrives as whatever generic value Gson builds.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ProductPageDtoV3(
	@SerializedName("productGroups") val productGroups: List<ProductGroupDto>,
	@SerializedName("advertisingBanners") val advertisingBanners: List<ProductBannerDtoV3>,
	@SerializedName("sortOptions") val sortOptions: List<SortOptionDto>,
	@SerializedName("filters") val filters: List<ProductFilterDto>,
	@SerializedName("analytics") val analytics: Any,
	@SerializedName("categories") val categories: List<FilterCategoryDto>?,
	@SerializedName("totalProducts") val totalProducts: Int?,
	@SerializedName("query") val query: QueryDto?
)
