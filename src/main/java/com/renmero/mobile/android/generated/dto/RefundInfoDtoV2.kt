/*
 * Wraps one non-null refund availability object for Gson mapping.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class RefundInfoDtoV2(
	@SerializedName("refundAvailability")
	val refundAvailability: RefundAvailabilityDtoV2
)
