/*
 * Pairs an optional payment with an optional list of check id strings for JSON.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class PlaceOrderRequestDtoV1(
    @SerializedName("payment")
    val payment: PaymentDtoV1?,
    @SerializedName("paymentCheckIds")
    val paymentCheckIds: List<String>?
)
