/*
 * Lists the kinds of promotion; Gson reads and writes each constant by its @SerializedName string,
 * which equals its value.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

enum class PromoType(val value: String) {
	@SerializedName("OFFER") OFFER("OFFER"),
	@SerializedName("DELIVERY") DELIVERY("DELIVERY"),
	@SerializedName("LOYALTY") LOYALTY("LOYALTY"),
	@SerializedName("COUPON") COUPON("COUPON");

	/**
	 * String templates and logging print the wire name, e.g. "COUPON", not a different label.
	 */
	override fun toString() = value
}
