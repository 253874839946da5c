/*
 * Gson reads the JSON key token into accessToken; both tokens are nullable.
 */
package auth.oauth.dto

import com.google.gson.annotations.SerializedName

data class OAuthLoginResultDto(
    @SerializedName("token")
    val accessToken: String?,
    @SerializedName("refreshToken")
    val refreshToken: String?
)
