/*
 * Gson model of a login response holding one nullable token.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.data

import com.google.gson.annotations.SerializedName

data class SsoLoginResultDto(
    @SerializedName("token")
    var token: String? = null
)
