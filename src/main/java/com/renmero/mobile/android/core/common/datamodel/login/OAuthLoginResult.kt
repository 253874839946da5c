/*
 * Holds OAuth login tokens, where the refresh token may be absent.
 */
package com.renmero.mobile.android.core.common.datamodel.login

data class OAuthLoginResult(
    val accessToken: String,
    val refreshToken: String?,
)
