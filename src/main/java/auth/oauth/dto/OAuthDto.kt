/*
 * Gson maps OAuth JSON into four nullable strings with no defaults, so callers must handle null
 * for any missing key.
 */
package auth.oauth.dto

import com.google.gson.annotations.SerializedName

data class OAuthDto(
    @SerializedName("authenticationUri")
    val authenticationUri: String?,
    @SerializedName("reauthenticationUri")
    val reauthenticationUri: String?,
    @SerializedName("registrationUri")
    val registrationUri: String?,
    @SerializedName("state")
    val state: String?
)
