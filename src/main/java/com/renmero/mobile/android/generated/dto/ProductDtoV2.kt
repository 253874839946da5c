/*
 * Holds one product's quantities and substitutes as Gson maps them from JSON.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle a missing quantity, substitute list or product
 * info.
 */
data class ProductDtoV2(
  @SerializedName("availableQuantity") val availableQuantity: Int?,
  @SerializedName("missingQuantity") val missingQuantity: Int?,
  @SerializedName("substitutedQuantity") val substitutedQuantity: Int?,
  @SerializedName("substitutes") val substitutes: List<SubstitutedItemDtoV2>?,
  @SerializedName("productInfo") val productInfo: DecoratedProductDto?,
)
