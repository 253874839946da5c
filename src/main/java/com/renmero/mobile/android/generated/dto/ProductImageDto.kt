/*
 * Maps one product image from JSON; the URL is typed non-null, while width, height and content
 * type may be null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ProductImageDto(
  @SerializedName("url") val url: String,
  @SerializedName("width") val width: Int?,
  @SerializedName("height") val height: Int?,
  @SerializedName("contentType") val contentType: String?,
)
