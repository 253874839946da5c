/*
 * Holds one required address string, with an optional id, nickname and additional information that
 * may each be null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class PrimaryAddressDto(
    @SerializedName("address")
    val address: String,
    @SerializedName("addressId")
    val addressId: String?,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName("additionalInformation")
    val additionalInformation: String?
)
