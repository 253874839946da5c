/*
 * Wraps a single nullable token under the JSON key token.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class LogoutDto(
        @SerializedName("token") val token: String?
)
