/*
 * Every field is nullable, so Gson leaves a missing key as null, and callers must treat a null
 * deliverableFromCurrentRegion separately from false.
 */
package com.renmero.mobile.android.feature.address.map.data.dto

import com.google.gson.annotations.SerializedName

data class RegisteredAddressDto(
    @SerializedName("addressId")
    val addressId: String?,
    @SerializedName("addressName")
    val addressName: String?,
    @SerializedName("deliverableFromCurrentRegion")
    val deliverableFromCurrentRegion: Boolean?,
)
