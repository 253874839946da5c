/*
 * Gson-mapped limited product: DecoratedProductDto, Int missingAmount, and unavailableReason as a
 * raw String.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class LimitedItemDto(
  @SerializedName("product")
  val product: DecoratedProductDto,
  @SerializedName("missingAmount")
  val missingAmount: Int,
  @SerializedName("unavailableReason")
  val unavailableReason: String
) {
  /**
   * Nothing here converts unavailableReason into this enum; the empty companion takes extensions.
   */
  enum class UnavailableReason {
    FULLY_EXCEEDED_MAX_QUANTITY,
    UNKNOWN_PRODUCT,
    OUT_OF_STOCK,
    TIME_RESTRICTION,
    UNKNOWN;

    companion object
  }
}
