/*
 * Gson-mapped location: non-null locationId and type strings; description, image ids and counts
 * are nullable.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Counts are Int?, so a missing count stays null rather than 0.
 */
data class LocationDto(
  @SerializedName("locationId")
  val locationId: String,
  @SerializedName("type")
  val type: String,
  @SerializedName("description")
  val description: String?,
  @SerializedName("imageSku")
  val imageSku: String?,
  @SerializedName("imageId")
  val imageId: String?,
  @SerializedName("productCount")
  val productCount: Int?,
  @SerializedName("tagCount")
  val tagCount: Int?,
  @SerializedName("promotionGroupCount")
  val promotionGroupCount: Int?
)
