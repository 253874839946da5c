/*
 * Carries three text forms of one promotion; saving is a String, so it stays text rather than a
 * number.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class PromotionDescriptionDto(
	@SerializedName("short") val short: String,
	@SerializedName("long") val long: String,
	@SerializedName("saving") val saving: String
)
