/*
 * Payload holding only a nullable pspName, mapped from JSON by Gson.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class BraintreeCompletePaymentPayloadDto(
    @SerializedName(value = "pspName")
    val pspName: String?
)
