/*
 * Gson model of one area hit. Both fields are nullable, and callers default them with orEmpty.
 */
package com.renmero.mobile.android.feature.address.search.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class AreaLookupDto(
    @SerializedName("id") val id: String?,
    @SerializedName("formattedArea") val formattedArea: String?,
)
