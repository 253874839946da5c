/*
 * Pair of non-nullable strings: a url and a redirectUrl.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ExternalContactDetailsUrlDtoV1(
  @SerializedName("url") var url: String,
  @SerializedName("redirectUrl") var redirectUrl: String
)
