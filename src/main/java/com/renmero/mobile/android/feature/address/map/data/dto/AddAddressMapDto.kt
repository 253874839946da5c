/*
 * Holds the data Gson serializes under the annotated keys, pairing a name, an optional instruction
 * and a lookup id with nested AddressDetailsDto and Location values.
 */
package com.renmero.mobile.android.feature.address.map.data.dto

import com.google.gson.annotations.SerializedName

/**
 * The two nullable fields can be null, while the nested objects are always required.
 */
data class AddAddressMapDto(
    @SerializedName("addressName")
    val addressName: String,
    @SerializedName("deliveryInstructions")
    val deliveryInstructions: String?,
    @SerializedName("language")
    val language: String,
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("addressDetails")
    val addressDetails: AddressDetailsDto,
    @SerializedName("location")
    val location: Location,
    @SerializedName("lookupId")
    val lookupId: String?,
)
