/*
 * Carries one authorization code string, serialized by Gson under the key amazonAuthorizationCode.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class AlexaLinkRequestDto(
    @SerializedName("amazonAuthorizationCode") public val amazonAuthorizationCode: String
)
