/*
 * Gson body for token logout: a list of tokens plus a nullable push token.
 */
package com.renmero.mobile.android.feature.login.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class NewLogoutDto(
    @SerializedName("tokens") val tokens: List<CharSequence>,
    @SerializedName("pushToken") val pushToken: CharSequence?,
)
