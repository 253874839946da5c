/*
 * Gson-mapped productId with a frequency string and a quantity.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class RegularProductDto(
	@SerializedName("productId")
	val productId: String,
	@SerializedName("frequency")
	val frequency: String,
	@SerializedName("quantity")
	val quantity: Int
) {
	/**
	 * Takes quantity first and forwards all three values to the primary constructor in its own
	 * order.
	 */
	constructor(quantity: Int, productId: String, frequency: String) : this(productId, frequency, quantity)

	enum class Frequency {
		WEEKLY,
		FORTNIGHTLY,
		MONTHLY,
		TWO_MONTHLY,
		UNKNOWN;

		companion object
	}
}
