/*
 * Holds the SSO logout URI. It is a plain class, so it has no data class equals or copy.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

class SsoLogoutUriDto(
    @SerializedName("ssoLogoutUri")
    val ssoLogoutUri: String,
)
