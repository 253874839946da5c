/*
 * Enumerates presentation modes as wire strings. MUTE_STYLE, DEFAULT and UNKNOWN each serialize
 * and print as their own name, through @SerializedName and toString.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

enum class PromotionPresentationMode(val value: String) {
	@SerializedName("MUTE_STYLE") MUTE_STYLE("MUTE_STYLE"),
	@SerializedName("DEFAULT") DEFAULT("DEFAULT"),
	@SerializedName("UNKNOWN") UNKNOWN("UNKNOWN");

	override fun toString() = value
}
