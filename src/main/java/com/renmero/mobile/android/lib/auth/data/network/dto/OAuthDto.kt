/*
 * Maps a JSON object, through Gson field names, that holds the authentication, reauthentication
 * and registration URIs plus a state string.
 */
package com.renmero.mobile.android.lib.auth.data.network.dto

import com.google.gson.annotations.SerializedName

data class OAuthDto(
    @SerializedName("authenticationUri")
    val authenticationUri: String,
    @SerializedName("reauthenticationUri")
    val reauthenticationUri: String,
    @SerializedName("registrationUri")
    val registrationUri: String,
    @SerializedName("state")
    val state: String
)
