/*
 * Gson mapping for the decrypted servers file: a top-level "servers" array whose objects carry
 * each server's fields under the serialized names shown.
 */
package com.renmero.mobile.android.lib.webservices.server

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class ServersDto(
    @SerializedName("servers")
    val servers: List<ServerDto>
) {
    /**
     * Only "default" and "allowSwitchEnvironment" are nullable, and the provider maps an absent
     * value to false.
     */
    @StabilityInferred(parameters = 1)
    data class ServerDto(
        @SerializedName("name")
        val name: String,
        @SerializedName("url")
        val url: String,
        @SerializedName("apiKey")
        val apiKey: String,
        @SerializedName("bannerId")
        val bannerId: String,
        @SerializedName("default")
        val isDefault: Boolean?,
        @SerializedName("retailerBannerId")
        val retailerBannerId: String,
        @SerializedName("retailerBannerName")
        val retailerBannerName: String,
        @SerializedName("allowSwitchEnvironment")
        val allowSwitchEnvironment: Boolean?
    )
}
