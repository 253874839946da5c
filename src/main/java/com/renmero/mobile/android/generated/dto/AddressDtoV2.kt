/*
 * Holds one address record for Gson, with each property bound to the JSON key named in its
 * SerializedName annotation.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-nullable; every other field, including both coordinates, may be null.
 */
data class AddressDtoV2(
    @SerializedName("id") public val id: String,
    @SerializedName("name") public val name: String?,
    @SerializedName("address") public val address: String?,
    @SerializedName("isCollection") public val isCollection: Boolean?,
    @SerializedName("additionalInformation") public val additionalInformation: String?,
    @SerializedName("latitude") public val latitude: Double?,
    @SerializedName("longitude") public val longitude: Double?
)
