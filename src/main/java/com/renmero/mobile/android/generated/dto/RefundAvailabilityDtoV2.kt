/*
 * Gson-mapped refund availability made of a required status string, an optional refund request
 * link and an optional Joda cutoff time, either of which may be null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class RefundAvailabilityDtoV2(
	@SerializedName("availabilityStatus")
	val availabilityStatus: String,
	@SerializedName("refundRequestLink")
	val refundRequestLink: String?,
	@SerializedName("refundCutoffDateTime")
	val refundCutoffDateTime: DateTime?
) {
	/**
	 * Named values for availabilityStatus, which the class keeps as a plain String rather than
	 * this enum.
	 */
	enum class AvailabilityStatus {
		REFUND_AVAILABLE,
		REFUND_NOT_YET_AVAILABLE,
		REFUND_NOT_AVAILABLE_ANYMORE,
		NO_PRODUCTS_ELIGIBLE_FOR_REFUND,
		REFUND_NOT_APPLICABLE,
		REFUND_UNAVAILABLE_DUE_TO_OTHER_REASONS,
		UNKNOWN;

		companion object
	}
}
