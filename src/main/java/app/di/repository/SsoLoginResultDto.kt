/*
 * Gson target for a JSON object whose optional token is null when absent.
 */
package app.di.repository

import com.google.gson.annotations.SerializedName

data class SsoLoginResultDto(

    @SerializedName("token")
    val token: String? = null
)
