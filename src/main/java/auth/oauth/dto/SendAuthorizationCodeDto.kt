/*
 * Gson-serializable pair of an authorization code and redirect URI, both non-null.
 */
package auth.oauth.dto

import com.google.gson.annotations.SerializedName

data class SendAuthorizationCodeDto(
    @SerializedName("authorizationCode")
    val authorizationCode: String,
    @SerializedName("redirectUri")
    val redirectUri: String,
)
