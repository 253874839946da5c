/*
 * Links an external collection point identifier to a nested address details object read from the
 * same JSON.
 */
package com.renmero.mobile.android.core.common.data.dto

import com.google.gson.annotations.SerializedName

data class ExternalAddressDto(
    @SerializedName("externalCollectionPointId") val externalCollectionPointId: String,
    @SerializedName("addressDetails") val addressDetails: AddressDetailsDto
)
