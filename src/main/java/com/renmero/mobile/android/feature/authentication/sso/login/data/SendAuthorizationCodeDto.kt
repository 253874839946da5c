/*
 * Gson request body pairing an authorization code with a redirect URI, both serialized under their
 * property names.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.data

import com.google.gson.annotations.SerializedName

data class SendAuthorizationCodeDto(
    @SerializedName("authorizationCode")
    val authorizationCode: String,
    @SerializedName("redirectUri")
    val redirectUri: String
)
