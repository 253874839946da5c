/*
 * Gson-mapped lat and lon as nullable Doubles; either may be absent.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class LocationDtoV1(
  @SerializedName("lat")
  val lat: Double?,
  @SerializedName("lon")
  val lon: Double?
)
