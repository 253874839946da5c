/*
 * Serializes with Gson to a JSON object holding one non-null refreshToken string.
 */
package auth.oauth.dto

import com.google.gson.annotations.SerializedName

data class RefreshTokenDto(
    @SerializedName("refreshToken")
    val refreshToken: String
)
