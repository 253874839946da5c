/*
 * Request body for nearby delivery locations, which sends the coordinates under the keys lat and
 * lon.
 */
package app.delivery.location.remote.dto

import com.google.gson.annotations.SerializedName

data class GetDeliveryLocationsDto(
    @SerializedName("lat")
    private val latitude: Double?,
    @SerializedName("lon")
    private val longitude: Double?,
)
