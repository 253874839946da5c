/*
 * Gson request body pairing a required paramToken string with a required completion payload.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class CompletePaymentRequestDto(
    @SerializedName("paramToken")
    val paramToken: String,
    @SerializedName("payload")
    val payload: PspCompletePaymentPayloadDto
)
