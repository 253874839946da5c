/*
 * Gson model of a stored address, with each property bound to its JSON key.
 */
package com.renmero.mobile.android.lib.slot.data.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.AddressReference

/**
 * Gson does not enforce Kotlin nullability, so a missing addressId or address can still arrive as
 * null.
 */
data class AddressDto(
    @SerializedName("addressId")
    val addressId: AddressReference,
    @SerializedName("address")
    val address: String,
    @SerializedName("additionalInformation")
    val additionalInformation: String?,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName("notes")
    val notes: String?,
    @SerializedName("primary")
    val primary: Boolean?
)
