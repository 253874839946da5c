/*
 * Carries the name of the payment service provider for completing a payment; that name is
 * nullable.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class PspCompletePaymentPayloadDto(
	@SerializedName("pspName") val pspName: String?
)
