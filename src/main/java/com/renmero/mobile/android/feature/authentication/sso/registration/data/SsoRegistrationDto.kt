/*
 * Gson model of the registration response; a URL the response omits stays null.
 */
package com.renmero.mobile.android.feature.authentication.sso.registration.data

import com.google.gson.annotations.SerializedName

data class SsoRegistrationDto(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("redirectUri")
    val redirectUri: String? = null
)
