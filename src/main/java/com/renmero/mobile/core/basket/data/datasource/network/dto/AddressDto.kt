/*
 * Gson maps a JSON address object onto this class by its @SerializedName keys. Only addressId is
 * non-nullable; the nickname, details and additionalInfo may be null.
 */
package com.renmero.mobile.core.basket.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.AddressReference

data class AddressDto(
    @SerializedName("addressId") val addressId: AddressReference,
    @SerializedName("addressNickname") val addressNickname: String?,
    @SerializedName("details") val details: String?,
    @SerializedName("additionalInfo") val additionalInfo: String?
)
