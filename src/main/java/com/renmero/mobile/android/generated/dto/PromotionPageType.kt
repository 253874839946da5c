/*
 * Enumerates promotion page types; Gson maps each constant by its @SerializedName string, equal to
 * value, and toString returns that same string.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

enum class PromotionPageType(val value: String) {
	@SerializedName("COMBINATION") COMBINATION("COMBINATION"),
	@SerializedName("BUNDLE") BUNDLE("BUNDLE"),
	@SerializedName("LINK") LINK("LINK"),
	@SerializedName("OTHER") OTHER("OTHER");

	override fun toString() = value
}
