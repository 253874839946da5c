/*
 * Gson-mapped request pairing a slotId with an addressId, both non-null strings.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class LeaseSlotRequestDto(
  @SerializedName("slotId")
  val slotId: String,
  @SerializedName("addressId")
  val addressId: String
)
