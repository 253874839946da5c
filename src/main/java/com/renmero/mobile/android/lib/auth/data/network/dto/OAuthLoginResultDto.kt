/*
 * Maps a login result whose JSON "token" field becomes accessToken; refreshToken may be null.
 */
package com.renmero.mobile.android.lib.auth.data.network.dto

import com.google.gson.annotations.SerializedName

data class OAuthLoginResultDto(
    @SerializedName("token")
    val accessToken: String,
    @SerializedName("refreshToken")
    val refreshToken: String?
)
