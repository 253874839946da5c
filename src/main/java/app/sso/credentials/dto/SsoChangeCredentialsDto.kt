/*
 * Gson model for the change-credentials response; uri stays null when the JSON lacks it.
 */
package app.sso.credentials.dto

import com.google.gson.annotations.SerializedName

data class SsoChangeCredentialsDto(
    @SerializedName("uri") val uri: String?
)
