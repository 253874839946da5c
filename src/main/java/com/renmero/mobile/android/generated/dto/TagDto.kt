/*
 * Gson model of a tag: an id and a name, either of which may be absent.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class TagDto(
  @SerializedName("id") val id: String?,
  @SerializedName("name") val name: String?,
)
