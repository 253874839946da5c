/*
 * Gson-mapped token response; token stays null when the JSON lacks it.
 */
package device.registration.remote.dto

import com.google.gson.annotations.SerializedName

data class DeviceTokenDto(
    @SerializedName("token") val token: String? = null,
)
