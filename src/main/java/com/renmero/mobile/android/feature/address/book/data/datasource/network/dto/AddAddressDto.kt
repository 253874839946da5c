/*
 * Request body for adding a saved address; with Gson's default settings the null optional fields
 * are left out of the JSON.
 */
package com.renmero.mobile.android.feature.address.book.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class AddAddressDto(
    @SerializedName("candidateId") private val candidateId: String,
    @SerializedName("nickname") private val nickname: String?,
    @SerializedName("notes") private val notes: String?,
    @SerializedName("additionalInformation") private val additionalInformation: String?,
    @SerializedName("formattedAddress") private val formattedAddress: String?
)
