/*
 * Distance reading: the unit text is non-nullable, while the numeric value may be null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class DistanceDtoV1(
  @SerializedName("unit") var unit: String,
  @SerializedName("value") var value: Double?
)
