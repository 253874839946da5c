/*
 * Holds one banner as Gson maps it from JSON, each property bound to the key in its SerializedName
 * annotation.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Id, name, alt text and images are typed non-null; the target and segment fields may be null.
 */
data class ProductBannerDtoV3(
  @SerializedName("id") val id: String,
  @SerializedName("name") val name: String,
  @SerializedName("altText") val altText: String,
  @SerializedName("images") val images: List<ImageDto>,
  @SerializedName("targetUri") val targetUri: String?,
  @SerializedName("placement") val placement: String?,
  @SerializedName("format") val format: String?,
  @SerializedName("contentSource") val contentSource: String?,
  @SerializedName("target") val target: BannerTargetDto?,
  @SerializedName("segments") val segments: List<AdvertSegmentIdDto>?,
)
