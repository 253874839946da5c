/*
 * Footer holding up to two RichTextCompDto items; either is null when missing.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class LegalTextFooterDto(
  @SerializedName("firstItem")
  val firstItem: RichTextCompDto?,
  @SerializedName("secondItem")
  val secondItem: RichTextCompDto?
)
