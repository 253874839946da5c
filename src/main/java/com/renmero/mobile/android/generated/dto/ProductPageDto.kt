/*
 * Maps a whole product listing page from JSON: product groups, banners, sort options, filters, and
 * an optional query and total count.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * analytics is typed Any, so Gson reads it into generic maps, lists or primitives that callers
 * inspect at runtime.
 */
data class ProductPageDto(
  @SerializedName("productGroups") val productGroups: List<ProductGroupDto>,
  @SerializedName("banners") val banners: List<ProductBannerDto>,
  @SerializedName("sortOptions") val sortOptions: List<SortOptionDto>,
  @SerializedName("filters") val filters: List<ProductFilterDto>,
  @SerializedName("analytics") val analytics: Any,
  @SerializedName("totalProducts") val totalProducts: Int?,
  @SerializedName("query") val query: QueryDto?,
)
