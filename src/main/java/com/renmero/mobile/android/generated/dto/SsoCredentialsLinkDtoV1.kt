/*
 * Wraps the one required URI for linking single sign-on credentials.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class SsoCredentialsLinkDtoV1(
    @SerializedName("uri") private val uri: String
)
