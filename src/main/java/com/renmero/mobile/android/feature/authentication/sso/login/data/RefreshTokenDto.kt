/*
 * Request body that Gson serializes as a JSON object keyed refreshToken.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.data

import com.google.gson.annotations.SerializedName

data class RefreshTokenDto(
    @SerializedName("refreshToken")
    val refreshToken: String
)
