/*
 * Holds the single sign-on URIs for authentication, redirect and reauthentication, plus an
 * optional error URI.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class SsoAuthenticationUris(
    @SerializedName("authenticationUri") private val authenticationUri: String,
    @SerializedName("redirectUri") private val redirectUri: String,
    @SerializedName("reauthenticationUri") private val reauthenticationUri: String,
    @SerializedName("errorUri") private val errorUri: String?
)
