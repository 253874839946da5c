/*
 * Gson-mapped delivery location; address, supported delivery type names and time zone id are
 * non-nullable, while distance may be null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class DeliveryLocationDtoV1(
  @SerializedName("address") var address: LocationsAddressDtoV1,
  @SerializedName("supportedDeliveryTypes") var supportedDeliveryTypes: List<String>,
  @SerializedName("timeZoneId") var timeZoneId: String,
  @SerializedName("distance") var distance: DistanceDtoV1?
)
