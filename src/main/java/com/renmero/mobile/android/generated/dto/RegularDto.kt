/*
 * Gson-mapped frequency string with a quantity count.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class RegularDto(
	@SerializedName("frequency")
	val frequency: String,
	@SerializedName("quantity")
	val quantity: Int
) {
	/**
	 * Named values for frequency, which the class keeps as a plain String.
	 */
	enum class Frequency {
		WEEKLY,
		FORTNIGHTLY,
		MONTHLY,
		TWO_MONTHLY,
		UNKNOWN;

		companion object
	}
}
