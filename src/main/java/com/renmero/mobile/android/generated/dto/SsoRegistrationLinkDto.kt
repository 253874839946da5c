/*
 * Holds the single sign-on registration URL and the redirect URI, and both are required.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class SsoRegistrationLinkDto(
    @SerializedName("url") private val url: String,
    @SerializedName("redirectUri") private val redirectUri: String
)
