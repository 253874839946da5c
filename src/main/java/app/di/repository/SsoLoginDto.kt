/*
 * Gson maps SSO login JSON into four optional URI strings by their annotated keys.
 */
package app.di.repository

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the JSON stay null.
 */
data class SsoLoginDto(

    @SerializedName("authenticationUri")
    val authenticationUri: String? = null,

    @SerializedName("reauthenticationUri")
    val reauthenticationUri: String? = null,

    @SerializedName("redirectUri")
    val redirectUri: String? = null,

    @SerializedName("errorUri")
    val errorUri: String? = null
)
