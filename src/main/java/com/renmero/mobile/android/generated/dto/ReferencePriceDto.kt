/*
 * Gson-mapped price, held as a Joda Money value, paired with a type string.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class ReferencePriceDto(
	@SerializedName("price")
	val price: Money,
	@SerializedName("type")
	val type: String
) {
	/**
	 * Named values for type, while the field itself stays a plain String.
	 */
	enum class Type {
		FRESH,
		NEW,
		DEFAULT,
		UNKNOWN;

		companion object
	}
}
