/*
 * Holds one promotion as Gson reads it from JSON, with each constructor parameter bound to the key
 * in its SerializedName annotation. toString prints all six fields, equals compares them pairwise,
 * and hashCode folds them in the same order.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

class BackOfPackPromotionDto(
  @SerializedName("promotionId")
  private val promotionId: String,
  @SerializedName("retailerPromotionId")
  private val retailerPromotionId: String,
  @SerializedName("description")
  private val description: String,
  @SerializedName("promoType")
  private val promoType: String,
  @SerializedName("presentationMode")
  private val presentationMode: PromotionPresentationMode,
  @SerializedName("longDescription")
  private val longDescription: String?
) {
  override fun toString(): String =
    "BackOfPackPromotionDto(promotionId=$promotionId, retailerPromotionId=$retailerPromotionId, description=$description, promoType=$promoType, presentationMode=$presentationMode, longDescription=$longDescription)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return (other as? BackOfPackPromotionDto)?.let {
        promotionId == it.promotionId && retailerPromotionId == it.retailerPromotionId && description == it.description && promoType == it.promoType && presentationMode == it.presentationMode && longDescription == it.longDescription
    } ?: false
  }

  override fun hashCode(): Int {
    var result = promotionId.hashCode()
    result = 31 * result + retailerPromotionId.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + promoType.hashCode()
    result = 31 * result + presentationMode.hashCode()
    // longDescription is nullable, so this calls Kotlin's Any?.hashCode extension, which gives 0
    // for null; two promotions that both lack it still hash alike.
    result = 31 * result + longDescription.hashCode()
    return result
  }
}
