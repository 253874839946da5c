package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * A product of a group, as its id and the product itself.
 */
data class FopDto(
  @SerializedName("productId") val productId: String?,
  @SerializedName("product") val product: ProductDtoV2,
)
