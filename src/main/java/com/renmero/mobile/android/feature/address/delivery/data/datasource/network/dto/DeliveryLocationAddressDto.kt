/*
 * Gson-mapped address record nested inside a delivery location. It pairs an address reference and
 * free-text fields with latitude and longitude, and links to a delivery destination reference.
 */
package com.renmero.mobile.android.feature.address.delivery.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.AddressReference
import com.renmero.mobile.android.core.common.reference.DeliveryReference

data class DeliveryLocationAddressDto(
    @SerializedName("addressId")
    var addressId: AddressReference?,
    @SerializedName("address")
    var address: String?,
    @SerializedName("additionalInformation")
    var additionalInformation: String?,
    @SerializedName("nickname")
    var nickname: String?,
    @SerializedName("notes")
    var notes: String?,
    @SerializedName("primary")
    var isPrimary: Boolean = false,
    @SerializedName("latitude")
    var latitude: Double?,
    @SerializedName("longitude")
    var longitude: Double?,
    @SerializedName("deliverableFromCurrentRegion")
    var isDeliverableFromCurrentRegion: Boolean?,
    @SerializedName("deliveryDestinationId")
    var deliveryDestinationId: DeliveryReference?,
)
