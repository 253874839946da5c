/*
 * Maps one product filter from JSON, grouping its ProductFilterAttributeDto options under an id
 * and label.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ProductFilterDto(
  @SerializedName("filterId") val filterId: String,
  @SerializedName("label") val label: String,
  @SerializedName("attributes") val attributes: List<ProductFilterAttributeDto>,
)
