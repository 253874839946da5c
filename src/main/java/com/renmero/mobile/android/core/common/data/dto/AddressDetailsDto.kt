/*
 * Gson-mapped address: postal code and formatted text are declared non-null, while location
 * description and opening hours are nullable.
 */
package com.renmero.mobile.android.core.common.data.dto

import com.google.gson.annotations.SerializedName

data class AddressDetailsDto(
    @SerializedName("postalCode") val postalCode: String,
    @SerializedName("formattedAddress") val formattedAddress: String,
    @SerializedName("locationDescription") val locationDescription: String?,
    @SerializedName("openingHours") val openingHours: String?
)
