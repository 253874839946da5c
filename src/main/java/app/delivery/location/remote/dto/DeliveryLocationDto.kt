/*
 * Gson model of one delivery location. Only the address and the distance are public and read by
 * the mapper, and a null address makes the mapping fail.
 */
package app.delivery.location.remote.dto

import com.google.gson.annotations.SerializedName

data class DeliveryLocationDto(
    @SerializedName("address")
    val deliveryAddressDto: DeliveryLocationAddressDto? = null,
    @SerializedName("supportedDeliveryTypes")
    private val supportedDeliveryTypes: List<String> = listOf(),
    @SerializedName("timeZoneId")
    private val timezoneId: String? = null,
    @SerializedName("distance")
    val distance: DistanceDto? = null,
)
