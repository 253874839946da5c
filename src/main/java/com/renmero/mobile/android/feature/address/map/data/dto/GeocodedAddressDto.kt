/*
 * Holds address data that Gson reads by the annotated keys, combining a single formattedAddress
 * string with structured AddressDetailsDto parts and a Location.
 */
package com.renmero.mobile.android.feature.address.map.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Unlike countryCode, language and lookupId may be null.
 */
data class GeocodedAddressDto(
    @SerializedName("language")
    val language: String?,
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("addressDetails")
    val addressDetails: AddressDetailsDto,
    @SerializedName("formattedAddress")
    val formattedAddress: String,
    @SerializedName("location")
    val location: Location,
    @SerializedName("lookupId")
    val lookupId: String?,
)
