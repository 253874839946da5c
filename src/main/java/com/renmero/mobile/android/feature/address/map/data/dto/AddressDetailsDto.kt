/*
 * Holds structured address parts that Gson maps by the annotated keys and that @Parcelize makes
 * Parcelable, so an instance can go into a Bundle or Intent.
 */
package com.renmero.mobile.android.feature.address.map.data.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressDetailsDto(
    @SerializedName("addressLine1")
    val addressLine1: String,
    @SerializedName("addressLine2")
    val addressLine2: String?,
    @SerializedName("postalCode")
    val postalCode: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("administrativeArea")
    val administrativeArea: String?,
    @SerializedName("country")
    val country: String,
) : Parcelable {

    companion object {
        @JvmStatic
        fun copyWithAddressLine2(dto: AddressDetailsDto, addressLine2: String?): AddressDetailsDto =
            AddressDetailsDto(
                dto.addressLine1,
                addressLine2,
                dto.postalCode,
                dto.city,
                dto.administrativeArea,
                dto.country,
            )
    }
}
