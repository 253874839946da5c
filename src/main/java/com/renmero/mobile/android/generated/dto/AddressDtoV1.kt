package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Dto providing information on an address.
 */
data class AddressDtoV1 (

    @SerializedName("addressId")
    val addressId: String,

    @SerializedName("address")
    val address: String,

    @SerializedName("additionalInformation")
    val additionalInformation: String?,

    @SerializedName("nickname")
    val nickname: String?,

    @SerializedName("notes")
    val notes: String?,

    @SerializedName("primary")
    val primary: Boolean?,

    @SerializedName("latitude")
    val latitude: Double?,

    @SerializedName("longitude")
    val longitude: Double?,

    @SerializedName("deliverable")
    val deliverable: Boolean?,

    @SerializedName("deliveryType")
    val deliveryType: String?,

    @SerializedName("deliverableFromCurrentRegion")
    val deliverableFromCurrentRegion: Boolean?,

)
