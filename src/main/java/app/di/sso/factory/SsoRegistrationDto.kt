/*
 * Gson-mapped registration response; a field is null when it is absent from the JSON.
 */
package app.di.sso.factory

data class SsoRegistrationDto(
    @com.google.gson.annotations.SerializedName("url")
    val url: String? = null,
    @com.google.gson.annotations.SerializedName("redirectUri")
    val redirectUri: String? = null
)
