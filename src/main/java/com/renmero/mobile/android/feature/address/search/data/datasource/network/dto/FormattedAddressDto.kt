/*
 * Wraps one optional formatted address string, read from the formattedAddress field.
 */
package com.renmero.mobile.android.feature.address.search.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class FormattedAddressDto(
    @SerializedName("formattedAddress") val formattedAddress: String? = null,
)
