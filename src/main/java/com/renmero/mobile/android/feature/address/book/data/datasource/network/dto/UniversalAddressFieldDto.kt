/*
 * Gson-mapped pair of an address form field id and its entered value.
 */
package com.renmero.mobile.android.feature.address.book.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class UniversalAddressFieldDto(
    @SerializedName("fieldId") val fieldId: String,
    @SerializedName("value") val value: String
)
