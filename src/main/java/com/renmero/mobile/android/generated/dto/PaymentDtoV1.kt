/*
 * Wraps only the payment id string that Gson reads from JSON.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class PaymentDtoV1(
    @SerializedName("paymentId")
    val paymentId: String
)
