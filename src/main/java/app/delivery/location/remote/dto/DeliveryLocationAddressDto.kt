/*
 * Gson model of a delivery address. The list mapper rejects entries whose addressId or address is
 * null. It keeps nickname, additionalInformation and the coordinates, and drops notes and both
 * Boolean flags.
 */
package app.delivery.location.remote.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.common.reference.AddressReference

data class DeliveryLocationAddressDto(
    @SerializedName("addressId")
    val addressId: AddressReference?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("additionalInformation")
    val additionalInformation: String?,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName("notes")
    val notes: String?,
    @SerializedName("primary")
    val isPrimary: Boolean,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("deliverable")
    val isDeliverable: Boolean,
)
