/*
 * Wraps one redirect URL read from JSON; it is nullable, so callers must handle null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class PaymentWidgetResponseDto(
    @SerializedName("redirectUrl")
    val redirectUrl: String?
)
