/*
 * Gson response holding one required resultToken string, read from the resultToken JSON key.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class CompletePaymentResponseDto(
    @SerializedName("resultToken")
    val resultToken: String
)
