package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Represents address area with available components such as city, postal code, community, etc.
 */
data class AddressAreaDto (

    @SerializedName("formattedArea")
    val formattedArea: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("city")
    val city: String?,

    @SerializedName("community")
    val community: String?,

    @SerializedName("countryCode")
    val countryCode: String?,

    @SerializedName("countryName")
    val countryName: String?,

    @SerializedName("latitude")
    val latitude: Double?,

    @SerializedName("longitude")
    val longitude: Double?,

    @SerializedName("postalCode")
    val postalCode: String?,

)
