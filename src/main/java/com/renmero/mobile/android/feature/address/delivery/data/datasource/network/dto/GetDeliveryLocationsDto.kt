/*
 * Gson-mapped nullable coordinate pair serialized under the short keys lat and lon.
 */
package com.renmero.mobile.android.feature.address.delivery.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class GetDeliveryLocationsDto(
    @SerializedName("lat")
    val latitude: Double?,
    @SerializedName("lon")
    val longitude: Double?,
)
