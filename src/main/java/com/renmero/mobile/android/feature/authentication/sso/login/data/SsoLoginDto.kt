/*
 * Gson model of SSO login endpoints: every URI is nullable, mutable and defaults to null, so a
 * field missing from the JSON stays null until SsoLoginDetailsFactory checks it.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.data

import com.google.gson.annotations.SerializedName

data class SsoLoginDto(
    @SerializedName("authenticationUri")
    var authenticationUri: String? = null,
    @SerializedName("reauthenticationUri")
    var reauthenticationUri: String? = null,
    @SerializedName("redirectUri")
    var redirectUri: String? = null,
    @SerializedName("errorUri")
    var errorUri: String? = null
)
