/*
 * Gson fills token from the JSON key token, and it stays null when the key is missing.
 */
package com.renmero.mobile.android.service.device.data.datasource.network.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class DeviceTokenDto(
    @SerializedName("token")
    val token: String?,
)
