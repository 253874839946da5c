/*
 * Gson-mapped delivery location that groups an optional address, its supported delivery types as
 * raw strings, a time zone id and an optional distance.
 */
package com.renmero.mobile.android.feature.address.delivery.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class DeliveryLocationDto(
    @SerializedName("address")
    val deliveryAddressDto: DeliveryLocationAddressDto? = null,
    @SerializedName("supportedDeliveryTypes")
    val supportedDeliveryTypes: List<String> = emptyList(),
    @SerializedName("timeZoneId")
    val timezoneId: String? = null,
    @SerializedName("distance")
    val distance: DistanceDto? = null,
)
