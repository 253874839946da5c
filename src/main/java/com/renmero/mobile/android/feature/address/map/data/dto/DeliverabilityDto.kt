/*
 * Pairs a postal code with a Location; both fields are required.
 */
package com.renmero.mobile.android.feature.address.map.data.dto

import com.google.gson.annotations.SerializedName

data class DeliverabilityDto(
    @SerializedName("postalCode")
    val postalCode: String,
    @SerializedName("location")
    val location: Location,
)
