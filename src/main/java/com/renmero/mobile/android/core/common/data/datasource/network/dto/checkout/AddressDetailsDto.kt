/*
 * Holds an address for Gson, where addressLine1 is non-null and addressLine2, city and postalCode
 * may each be null.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto.checkout

import com.google.gson.annotations.SerializedName

data class AddressDetailsDto(
    @SerializedName("addressLine1")
    val addressLine1: String,
    @SerializedName("addressLine2")
    val addressLine2: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("postalCode")
    val postalCode: String?
)
