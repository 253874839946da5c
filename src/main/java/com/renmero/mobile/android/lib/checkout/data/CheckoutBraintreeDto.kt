/*
 * Describes the Gson shape of a checkout answer that hands over a Braintree payment session.
 * Nested types cover the session, its amount and the authentication step it asks for. Each field
 * reads the JSON key named in its annotation.
 */
package com.renmero.mobile.android.lib.checkout.data

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.datasource.network.dto.checkout.CheckoutResultDto
import java.math.BigDecimal

/**
 * The "payment-session-response" checkout answer: the Braintree session to finish the payment with.
 */
data class CheckoutBraintreeDto(
    @SerializedName(value = "paramToken")
    val paramToken: String,
    @SerializedName(value = "pspSession")
    val pspSession: PspSessionDto
) : CheckoutResultDto {

    data class PspSessionDto(
        @SerializedName(value = "clientToken")
        val clientToken: String,
        @SerializedName(value = "pspName")
        val pspName: String,
        @SerializedName(value = "amountDetails")
        val amountDetails: AmountDetailsDto,
        @SerializedName(value = "requiredAuthenticationAction")
        val requiredAuthenticationAction: RequiredAuthenticationAction,
        @SerializedName(value = "useVaultManager")
        val useVaultManager: Boolean
    ) {

        /**
         * BigDecimal keeps the amount exact, with no binary rounding of decimal values.
         */
        data class AmountDetailsDto(
            @SerializedName(value = "value")
            val value: BigDecimal
        )

        /**
         * Gson matches these by constant name. A value not listed here reads as null, even though
         * the field's type is non-null.
         */
        enum class RequiredAuthenticationAction {
            NONE,
            STEP_UP,
            CHALLENGE
        }
    }
}
