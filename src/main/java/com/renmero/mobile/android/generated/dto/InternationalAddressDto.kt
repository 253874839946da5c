/*
 * Holds one international address by its id, its formattedAddress text and an
 * additionalInformation string, and all three are declared non-null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class InternationalAddressDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("formattedAddress")
    val formattedAddress: String,
    @SerializedName("additionalInformation")
    val additionalInformation: String
)
