/*
 * Gson-mapped address returned by the server, carrying its id, extra details and the address text
 * the server already formatted.
 */
package com.renmero.mobile.android.feature.address.book.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class UniversalAddressDto(
    @SerializedName("id") val id: String,
    @SerializedName("additionalInformation") val additionalInformation: String,
    @SerializedName("formattedAddress") val formattedAddress: String
)
