/*
 * Gson model pairing a required candidateId with optional nickname, notes and additional
 * information, each serialized under its property name.
 */
package app.address.dto

import com.google.gson.annotations.SerializedName

data class AddAddressDto(
    @SerializedName("candidateId")
    val candidateId: String,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName("notes")
    val notes: String?,
    @SerializedName("additionalInformation")
    val additionalInformation: String?
)
