/*
 * Request and response bodies for completing a payment: the request is a param token plus a nested
 * payload, and the reply holds a result token.
 */
package com.renmero.mobile.android.lib.checkout.model.payment

import com.google.gson.annotations.SerializedName

data class PaymentCompleteDto(
    @SerializedName("paramToken") private val paramToken: String,
    @SerializedName("payload") private val payload: PaymentCompletePayloadDto
) {
    /**
     * The primary constructor is private, so outside code builds the payload through the
     * two-argument constructor below.
     */
    data class PaymentCompletePayloadDto private constructor(
        @SerializedName("paymentMethodNonce") private val nonce: String,
        @SerializedName("payerForRecurringOrder") private val recurring: Boolean,
        @SerializedName("pspName") private val pspName: String,
    ) {
        // Payments completed here are never for recurring orders
        constructor(nonce: String, pspName: String) : this(nonce, false, pspName)
    }

    /**
     * resultToken has no default value and is filled by Gson from the reply.
     */
    data class PaymentCompleteResponseDto(
        @SerializedName("resultToken") var resultToken: String
    )
}
