/*
 * Same fields and reason enum as LimitedItemDto, declared as a separate Gson-mapped type.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class LimitedItemDto2(
  @SerializedName("product")
  val product: DecoratedProductDto,
  @SerializedName("missingAmount")
  val missingAmount: Int,
  @SerializedName("unavailableReason")
  val unavailableReason: String
) {
  /**
   * unavailableReason stays a String; this enum is never applied to it here.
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
