/*
 * One Gson-mapped pair of non-null strings: key and value.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class KeyValuePairDto(
  @SerializedName("key")
  val key: String,
  @SerializedName("value")
  val value: String
)
