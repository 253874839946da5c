/*
 * Gson-mapped response body with one nullable uri field, read from the JSON key uri.
 */
package com.renmero.mobile.android.feature.contactdetails.credentials.data.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class SsoChangeCredentialsDto(
    @SerializedName("uri")
    val uri: String?
)
