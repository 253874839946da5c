/*
 * Maps one selectable filter option from JSON, with its id, label and selection flag.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ProductFilterAttributeDto(
  @SerializedName("filterAttributeId") val filterAttributeId: String,
  @SerializedName("label") val label: String,
  @SerializedName("selected") val selected: Boolean,
)
