/*
 * Gson-mapped promotion on an item; all five fields are non-null Strings, presentationMode
 * included.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ItemPromotionDto(
  @SerializedName("promotionId")
  val promotionId: String,
  @SerializedName("retailerPromotionId")
  val retailerPromotionId: String,
  @SerializedName("description")
  val description: String,
  @SerializedName("promoType")
  val promoType: String,
  @SerializedName("presentationMode")
  val presentationMode: String
) {
  /**
   * No code here maps presentationMode onto this enum; the empty companion accepts extension
   * functions.
   */
  enum class PresentationMode {
    MUTE_STYLE,
    DEFAULT,
    UNKNOWN;

    companion object
  }
}
